/*
 * Serializable type-safe route key for the settings destination.
 */
package it.solvatia.talritec.features.settings.navigation

import kotlinx.serialization.Serializable

@Serializable
data object SettingsRoute
