/*
 * Holds the immutable state of the status settings screen. Every field has a default, so
 * StatusSettingUiState() alone gives a usable initial state with the BASIC type, default color
 * overrides and every boolean flag false.
 */
package it.solvatia.talritec.features.settings.screens.status

import it.solvatia.talritec.core.models.app.StatusColorOverrides
import it.solvatia.talritec.core.models.app.StatusConfigType

data class StatusSettingUiState(
    val selectedType: StatusConfigType = StatusConfigType.BASIC,
    val blockAfterCompletion: Boolean = false,
    val statusColorOverrides: StatusColorOverrides = StatusColorOverrides(),
    val statusCustomizationEnabled: Boolean = false,
    val isSharedTypeReadOnly: Boolean = false,
    val keepOrdersWithCompletedLines: Boolean = false,
    val isMcqEnabled: Boolean = false,
    val isKeepOrdersLockedByMcq: Boolean = false,
    val autoCompleteOrders: Boolean = false,
)
