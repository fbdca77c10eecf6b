package it.solvatia.talritec.core.usecase.server.messages.orders.neworder.transfert

internal data class TransferStateKey(
    val transferId: String,
    val destinationId: Int,
    val sourceExternalId: Int,
)
