/*
 * Serializable data object that serves as the type-safe navigation route for the home destination.
 */
package it.solvatia.talritec.feauters.presentation.navigation

import kotlinx.serialization.Serializable

@Serializable
data object HomeRoute
