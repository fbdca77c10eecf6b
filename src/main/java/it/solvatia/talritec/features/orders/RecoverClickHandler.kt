package it.solvatia.talritec.features.orders

/** Tap sul comando di ripristino. */
internal class RecoverClickHandler(
    private val viewModel: OrdersViewModel,
) : () -> Unit {
    /**
     * Takes no arguments and only notifies the view model.
     */
    override fun invoke() { viewModel.onRecoverClick() }
}
