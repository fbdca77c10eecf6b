package it.solvatia.talritec.core.usecase.contracts.messages.orders

import kotlinx.serialization.Serializable

/**
 * Transfer source descriptor.
 */
@Serializable
data class TransferSource(
    val resourceId: Int,
    val sessionUniqueId: String
)
