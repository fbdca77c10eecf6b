/*
 * A serializable route object whose fixed serial name identifies the Home destination.
 */
package it.solvatia.talritec.feauters.home.navigation

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("it.solvatia.talritec.feauters.presentation.navigation.HomeRoute")
data object HomeRoute
