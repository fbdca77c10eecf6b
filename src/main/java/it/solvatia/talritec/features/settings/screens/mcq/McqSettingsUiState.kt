/*
 * Holds MCQ settings screen state, where a non-null draft overrides the persisted server address
 * when shown.
 */
package it.solvatia.talritec.features.settings.screens.mcq

data class McqSettingsUiState(
    val enabled: Boolean = false,
    val serverAddressPersisted: String = "",
    val serverAddressDraft: String? = null,
) {
    val serverAddressForUi: String
        get() = serverAddressDraft ?: serverAddressPersisted
}
