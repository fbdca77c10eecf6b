package it.solvatia.talritec.features.orders

/** Inverte la direzione crescente/decrescente dell'ordinamento. */
internal class ToggleAscendingHandler(
    private val viewModel: OrdersViewModel,
) : () -> Unit {
    /**
     * Takes no arguments, so the new direction is decided by the view model.
     */
    override fun invoke() { viewModel.onToggleAscending() }
}
