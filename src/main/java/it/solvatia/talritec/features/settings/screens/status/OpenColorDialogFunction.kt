/*
 * Turns the colour dialog's editing state holders into a callable that takes an OrderLineStatus,
 * so a caller passes just the status and openColorDialog receives it with every held state.
 */
package it.solvatia.talritec.features.settings.screens.status

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState

import it.solvatia.talritec.core.models.OrderLineStatus
import it.solvatia.talritec.core.models.app.StatusColorOverrides

private class OpenColorDialogFunction(
    val editingStatus: MutableState<OrderLineStatus?>,
    val draftOverrides: MutableState<StatusColorOverrides>,
    val hue: MutableFloatState,
    val saturation: MutableFloatState,
    val brightness: MutableFloatState,
    val alpha: MutableFloatState
) : (OrderLineStatus) -> Unit {
    /**
     * The MutableState objects themselves are forwarded, not their current values.
     */
    override fun invoke(status: OrderLineStatus) = openColorDialog(editingStatus, draftOverrides, hue, saturation, brightness, alpha, status)
}
