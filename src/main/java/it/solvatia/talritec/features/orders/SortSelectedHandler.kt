package it.solvatia.talritec.features.orders

/** Selezione di un criterio di ordinamento. */
internal class SortSelectedHandler(
    private val viewModel: OrdersViewModel,
) : (OrderSort) -> Unit {
    /**
     * Passes the chosen criterion through unchanged to the view model.
     */
    override fun invoke(sort: OrderSort) { viewModel.onSortSelected(sort) }
}
