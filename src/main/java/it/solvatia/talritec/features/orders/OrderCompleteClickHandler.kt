/*
 * Exposes the view model's completion action as an (OrderWithLines) -> Unit callback that hands
 * over the same order object.
 */
package it.solvatia.talritec.features.orders

import it.solvatia.talritec.core.models.OrderWithLines

/** Segna un ordine come completato. */
internal class OrderCompleteClickHandler(
    private val viewModel: OrdersViewModel,
) : (OrderWithLines) -> Unit {
    override fun invoke(order: OrderWithLines) { viewModel.onCompleteClick(order) }
}
