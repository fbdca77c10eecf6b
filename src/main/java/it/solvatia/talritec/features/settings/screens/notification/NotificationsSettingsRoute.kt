package it.solvatia.talritec.features.settings.screens.notification

import kotlinx.serialization.Serializable

/**
 * Oggetto route per la schermata delle impostazioni delle notifiche.
 */
@Serializable
data object NotificationsSettingsRoute
