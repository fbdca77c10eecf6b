/*
 * Serializable request message that carries the two instants bounding an order statistics query.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.statistics

import it.solvatia.talritec.core.models.utils.InstantYmdHmsSSSSerializer
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Both dates go through InstantYmdHmsSSSSerializer; nothing here checks that firstDate precedes
 * lastDate.
 */
@Serializable
data class GetOrderStatisticsRequest(
    @Serializable(with = InstantYmdHmsSSSSerializer::class) val firstDate: Instant,
    @Serializable(with = InstantYmdHmsSSSSerializer::class) val lastDate: Instant
)
