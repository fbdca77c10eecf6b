/*
 * Screen state for waiter-call settings; the defaults are disabled, an empty template, no error,
 * and addons still loading.
 */
package it.solvatia.talritec.features.settings.screens.waiterCall

data class WaiterCallSettingUiState(
    val enabled: Boolean = false,
    val messageTemplate: String = "",
    val messageValidationError: Boolean = false,
    val registeredAddons: RegisteredAddonsUiState = RegisteredAddonsUiState.Loading,
)
