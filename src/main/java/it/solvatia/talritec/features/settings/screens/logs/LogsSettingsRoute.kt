package it.solvatia.talritec.features.settings.screens.logs

import kotlinx.serialization.Serializable

/** Route tipizzata della pagina logs. */
@Serializable
data object LogsSettingsRoute
