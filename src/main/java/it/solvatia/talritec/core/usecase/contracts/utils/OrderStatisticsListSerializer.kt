/*
 * Encodes a GetOrderStatisticsResponse as a bare list of OrderStatistics, not as an object
 * wrapping a statistics field, and decodes such a list back into a response.
 */
package it.solvatia.talritec.core.usecase.contracts.utils

import it.solvatia.talritec.core.models.OrderStatistics
import it.solvatia.talritec.core.usecase.contracts.messages.statistics.GetOrderStatisticsResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OrderStatisticsListSerializer : KSerializer<GetOrderStatisticsResponse> {
    private val listSer = ListSerializer(OrderStatistics.serializer())
    /**
     * Reusing the list's descriptor makes the declared schema a list, which matches what serialize
     * actually writes.
     */
    override val descriptor: SerialDescriptor = listSer.descriptor

    override fun serialize(encoder: Encoder, value: GetOrderStatisticsResponse) {
        listSer.serialize(encoder, value.statistics)
    }

    override fun deserialize(decoder: Decoder): GetOrderStatisticsResponse {
        return GetOrderStatisticsResponse(statistics = listSer.deserialize(decoder))
    }
}
