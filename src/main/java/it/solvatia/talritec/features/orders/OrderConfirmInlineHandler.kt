/*
 * Callback object that passes each OrderWithLines unchanged to the view model's inline
 * confirmation, adding no logic.
 */
package it.solvatia.talritec.features.orders

import it.solvatia.talritec.core.models.OrderWithLines

/** Conferma inline di un ordine. */
internal class OrderConfirmInlineHandler(
    private val viewModel: OrdersViewModel,
) : (OrderWithLines) -> Unit {
    override fun invoke(order: OrderWithLines) { viewModel.onConfirmInline(order) }
}
