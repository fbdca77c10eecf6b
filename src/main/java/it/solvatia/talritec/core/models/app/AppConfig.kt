/*
 * Holds the app-wide settings as an immutable data class. Its defaults describe a first run:
 * client mode, not yet configured, OS language and tips hidden.
 */
package it.solvatia.talritec.core.models.app

import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.common.os.Language

data class AppConfig(
    val appMode: ApplicationMode = ApplicationMode.CLIENT,
    val password: String = "12345",
    val isConfigured: Boolean = false,
    val language: Language = Language.OPERATING_SYSTEM,
    val areTipsShown: Boolean = false,
)
