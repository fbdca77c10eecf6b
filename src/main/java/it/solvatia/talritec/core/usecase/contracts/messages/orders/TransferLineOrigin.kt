package it.solvatia.talritec.core.usecase.contracts.messages.orders

import kotlinx.serialization.Serializable

/**
 * Mapping between transferred destination line and source line.
 */
@Serializable
data class TransferLineOrigin(
    val destinationExternalId: Int,
    val sourceExternalId: Int
)
