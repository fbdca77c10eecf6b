package it.solvatia.talritec.core.usecase.client.messages.orders

/**
 * Logcat tag for the client side of the "order completion" flow.
 */
private const val TAG_CLIENT = "KM.CompleteOrder[Cli]"
