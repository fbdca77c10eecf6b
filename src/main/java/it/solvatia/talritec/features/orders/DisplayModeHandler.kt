/*
 * Adapts the view model into a (DisplayMode) -> Unit callback that forwards each chosen mode
 * unchanged.
 */
package it.solvatia.talritec.features.orders

/** Cambio della modalità di visualizzazione. */
internal class DisplayModeHandler(
    private val viewModel: OrdersViewModel,
) : (DisplayMode) -> Unit {
    override fun invoke(mode: DisplayMode) { viewModel.updateDisplayMode(mode) }
}
