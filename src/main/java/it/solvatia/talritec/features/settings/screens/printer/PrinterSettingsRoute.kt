package it.solvatia.talritec.features.settings.screens.printer

import kotlinx.serialization.Serializable

/**
 * Navigation route for the printer settings screen.
 */
@Serializable
internal data object PrinterSettingsRoute
