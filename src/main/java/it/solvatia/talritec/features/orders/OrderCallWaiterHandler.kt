/*
 * Forwards each Int it receives straight to the view model's waiter call.
 */
package it.solvatia.talritec.features.orders

/** Chiamata del cameriere. */
internal class OrderCallWaiterHandler(
    private val viewModel: OrdersViewModel,
) : (Int) -> Unit {
    override fun invoke(value: Int) { viewModel.onCallWaiter(value) }
}
