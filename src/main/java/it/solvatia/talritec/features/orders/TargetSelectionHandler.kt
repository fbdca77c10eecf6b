/*
 * Callback that forwards a target and its selected flag, both unchanged, to the view model's
 * selection handler.
 */
package it.solvatia.talritec.features.orders

import it.solvatia.talritec.core.models.TargetMode

/** Selezione/deselezione di un target. */
internal class TargetSelectionHandler(
    private val viewModel: OrdersViewModel,
) : (TargetMode, Boolean) -> Unit {
    override fun invoke(target: TargetMode, selected: Boolean) { viewModel.onTargetSelectionChanged(target, selected) }
}
