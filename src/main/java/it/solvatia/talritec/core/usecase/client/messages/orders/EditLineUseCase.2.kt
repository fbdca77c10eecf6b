package it.solvatia.talritec.core.usecase.client.messages.orders

/** Tag logcat condiviso da [EditLineUseCase] (client-side). */
private const val TAG_CLIENT = "KM.EditLine[Cli]"
