package it.solvatia.talritec.core.usecase.contracts.messages.orders

import kotlinx.serialization.Serializable

/**
 * Transfer metadata.
 */
@Serializable
data class TransferContext(
    val transferId: String,
    val source: TransferSource,
    val lines: List<TransferLineOrigin> = emptyList()
)
