package it.solvatia.talritec.core.usecase.server.messages.orders

/** Tag logcat condiviso da [EditLineUseCase] (server-side). */
private const val TAG_SERVER = "KM.EditLine[Ser]"
