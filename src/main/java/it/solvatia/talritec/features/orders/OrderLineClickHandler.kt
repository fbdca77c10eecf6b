package it.solvatia.talritec.features.orders

import it.solvatia.talritec.core.models.OrderLine

/** Tap su una riga di un ordine. */
internal class OrderLineClickHandler(
    private val viewModel: OrdersViewModel,
) : (OrderLine) -> Unit {
    /**
     * Passes the tapped line through unchanged, so any line logic belongs to the view model.
     */
    override fun invoke(line: OrderLine) { viewModel.onLineClick(line) }
}
