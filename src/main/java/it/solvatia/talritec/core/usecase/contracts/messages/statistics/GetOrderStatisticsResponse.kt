/*
 * Response message that wraps the list of OrderStatistics results.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.statistics

import it.solvatia.talritec.core.models.OrderStatistics
import it.solvatia.talritec.core.usecase.contracts.utils.OrderStatisticsListSerializer
import kotlinx.serialization.Serializable

/**
 * OrderStatisticsListSerializer handles the whole class, so that serializer defines the wire shape
 * rather than generated field serialization.
 */
@Serializable(with = OrderStatisticsListSerializer::class)
data class GetOrderStatisticsResponse(
    val statistics: List<OrderStatistics>
)
