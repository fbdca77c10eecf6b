package it.solvatia.talritec.core.orchestrator.contracts.events

import it.solvatia.talritec.core.orchestrator.contracts.DomainEvent
import it.solvatia.talritec.core.usecase.contracts.messages.orders.LogicalOrderSummary
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The summary of a logical order changed.
 */
@Serializable
@SerialName("LogicalOrderSummaryUpdatedDomainEvent")
data class LogicalOrderSummaryUpdatedDomainEvent(
    override val destinationIds: List<Int>,
    val response: LogicalOrderSummary,
    override val type: String = "LogicalOrderSummaryUpdatedDomainEvent"
) : DomainEvent
