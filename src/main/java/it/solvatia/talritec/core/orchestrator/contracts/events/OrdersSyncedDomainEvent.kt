package it.solvatia.talritec.core.orchestrator.contracts.events

import it.solvatia.talritec.core.orchestrator.contracts.DomainEvent
import it.solvatia.talritec.core.usecase.contracts.messages.sync.SyncOrdersResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * One page of an orders sync for a client.
 */
@Serializable
@SerialName("OrdersSyncedDomainEvent")
data class OrdersSyncedDomainEvent(
    override val destinationIds: List<Int>,
    val response: SyncOrdersResponse,
    override val type: String = "OrdersSyncedDomainEvent"
) : DomainEvent
