package it.solvatia.talritec.core.usecase.server.messages.orders

/** Tag logcat condiviso da [CompleteOrderUseCase] (server-side). */
private const val TAG_SERVER = "KM.CompleteOrder[Ser]"
