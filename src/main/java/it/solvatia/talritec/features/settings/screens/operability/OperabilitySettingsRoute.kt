/*
 * Serializable singleton key for this screen's type-safe navigation destination.
 */
package it.solvatia.talritec.features.settings.screens.operability

import kotlinx.serialization.Serializable

@Serializable
internal data object OperabilitySettingsRoute
