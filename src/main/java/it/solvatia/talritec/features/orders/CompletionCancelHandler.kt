package it.solvatia.talritec.features.orders

/** Annulla il completamento di un ordine. */
internal class CompletionCancelHandler(
    private val viewModel: OrdersViewModel,
) : (Int) -> Unit {
    /**
     * The Int is forwarded as given, with no range check here.
     */
    override fun invoke(value: Int) { viewModel.onCompletionCancel(value) }
}
