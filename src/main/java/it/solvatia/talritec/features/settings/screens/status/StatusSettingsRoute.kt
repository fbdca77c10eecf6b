/*
 * Serializable marker object used as the type-safe route for the status settings destination.
 */
package it.solvatia.talritec.features.settings.screens.status

import kotlinx.serialization.Serializable

@Serializable
data object StatusSettingsRoute
