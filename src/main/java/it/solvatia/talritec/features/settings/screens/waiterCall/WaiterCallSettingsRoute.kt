package it.solvatia.talritec.features.settings.screens.waiterCall

import kotlinx.serialization.Serializable

/**
 * Serializable so the object can serve as a type-safe navigation destination.
 */
@Serializable
data object WaiterCallSettingsRoute
