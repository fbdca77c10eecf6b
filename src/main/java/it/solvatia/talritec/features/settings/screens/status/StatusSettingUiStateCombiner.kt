/*
 * Merges a base status-settings UI state with lock flags and user input overrides, where each
 * non-null override wins and pending orders can force the keep-orders option off.
 */
package it.solvatia.talritec.features.settings.screens.status

private suspend fun combineStatusSettingUiState(
    state: StatusSettingUiState,
    keepOrders: Boolean,
    overrides: StatusSettingsViewModel.InputOverrides,
    forceUnlock: Boolean,
    hasPendingOrders: Boolean,
): StatusSettingUiState {
    // Pending orders without a force unlock turn keep-orders off: forceUnlock=false and
    // hasPendingOrders=true give resetKeepOrders=true, so keepOrdersWithCompletedLines becomes
    // false whatever keepOrders is.
    val resetKeepOrders = !forceUnlock && hasPendingOrders
    var result = state.copy(
        forceUnlock = forceUnlock,
        keepOrdersWithCompletedLines = !resetKeepOrders && keepOrders,
        hasPendingOrders = hasPendingOrders,
        resetKeepOrders = resetKeepOrders,
    )
    if (overrides.type != null) {
        result = result.copy(selectedType = overrides.type)
    }
    if (overrides.blockAfterCompletion != null) {
        result = result.copy(blockAfterCompletion = overrides.blockAfterCompletion)
    }
    if (overrides.statusColorOverrides != null) {
        result = result.copy(statusColorOverrides = overrides.statusColorOverrides)
    }
    if (overrides.statusCustomizationEnabled != null) {
        result = result.copy(statusCustomizationEnabled = overrides.statusCustomizationEnabled)
    }
    // Even an override of keep-orders still yields false while resetKeepOrders holds, so the reset
    // beats user input.
    if (overrides.keepOrdersWithCompletedLines != null) {
        result = result.copy(
            keepOrdersWithCompletedLines = overrides.keepOrdersWithCompletedLines
                .takeIf { !resetKeepOrders }
                ?: false,
        )
    }
    return result
}
