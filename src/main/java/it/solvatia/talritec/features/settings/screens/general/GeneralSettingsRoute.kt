/*
 * Serializable object used as the general settings navigation destination key.
 */
package it.solvatia.talritec.features.settings.screens.general

import kotlinx.serialization.Serializable

@Serializable
data object GeneralSettingsRoute
