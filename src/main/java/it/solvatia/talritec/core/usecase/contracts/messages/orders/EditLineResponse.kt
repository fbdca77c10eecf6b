/*
 * Holds the order lines produced by a line edit, with the sender id and two print flags, as a
 * kotlinx-serializable message.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.orders

import it.solvatia.talritec.core.models.OrderLine
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Input may omit both print flags, which then default to false; replicaDestinationIds is
 * transient, so it always decodes as an empty list.
 */
@Serializable
data class EditLineResponse(
    val lines: List<OrderLine>,
    val senderId: Int,
    val skipAutoPrint: Boolean = false,
    val printStateOnly: Boolean = false,
    // Campo soltanto in-JVM, escluso dalla serializzazione
    @Transient val replicaDestinationIds: List<Int> = emptyList()
)
