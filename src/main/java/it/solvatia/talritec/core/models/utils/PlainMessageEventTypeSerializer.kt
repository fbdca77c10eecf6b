/*
 * Encodes the event type as its integer wire value. Decodes an integer by searching the entries
 * for the matching wire value, and falls back to UNKNOWN when none matches.
 */
package it.solvatia.talritec.core.models.utils

import it.solvatia.talritec.core.models.PlainMessageEventType

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object PlainMessageEventTypeSerializer : KSerializer<PlainMessageEventType> {
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("PlainMessageEventType", PrimitiveKind.INT)

    override fun serialize(encoder: Encoder, value: PlainMessageEventType) {
        encoder.encodeInt(value.wireValue)
    }

    override fun deserialize(decoder: Decoder): PlainMessageEventType {
        val raw = decoder.decodeInt()
        // The linear scan takes the first match in declaration order. An integer with no matching
        // entry maps to UNKNOWN instead of throwing, so new server values do not break decoding.
        return PlainMessageEventType.entries.firstOrNull { it.wireValue == raw }
            ?: PlainMessageEventType.UNKNOWN
    }
}
