/*
 * Holds the general settings screen state, whose defaults hide the password dialog and select
 * CLIENT mode and the operating-system language.
 */
package it.solvatia.talritec.features.settings.screens.general

import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.common.os.Language

data class GeneralSettingUiState(
    val password: String = "",
    val showPasswordDialog: Boolean = false,
    val mode: ApplicationMode = ApplicationMode.CLIENT,
    val language: Language = Language.OPERATING_SYSTEM
)
