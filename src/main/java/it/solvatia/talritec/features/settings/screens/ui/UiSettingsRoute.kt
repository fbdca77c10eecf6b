/*
 * Serializable singleton serving as the type-safe navigation destination for the UI settings
 * screen.
 */
package it.solvatia.talritec.features.settings.screens.ui

import kotlinx.serialization.Serializable

@Serializable
data object UiSettingsRoute
