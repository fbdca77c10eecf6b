package it.solvatia.talritec.core.orchestrator.contracts.events

import it.solvatia.talritec.core.orchestrator.contracts.DomainEvent
import it.solvatia.talritec.core.usecase.contracts.messages.statistics.GetOrderStatisticsResponse
import it.solvatia.talritec.core.usecase.contracts.utils.OrderStatisticsListSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Event for statistics update
 */
@Suppress("SERIALIZER_TYPE_INCOMPATIBLE")
@Serializable
@SerialName("GetStatisticsRequired")
data class GetStatisticsRequiredDomainEvent(
    override val destinationIds: List<Int>,
    override val type: String,
    @Serializable(with = OrderStatisticsListSerializer::class)
    val response: GetOrderStatisticsResponse
) : DomainEvent
