/*
 * Reads a string field while tolerating JSON null. Under a JSON decoder the raw element is
 * inspected: null yields an empty string, a quoted string yields its content and anything else
 * fails. Other decoders simply read a string, and writing always emits the value unchanged.
 */
package it.solvatia.talritec.core.models.utils

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonPrimitive

/**
 * Deserializza una stringa; `null` JSON diventa `""`.
 *
 * Fuori da JSON si delega a [kotlinx.serialization.encoding.Decoder.decodeString].
 */
internal object BlankOnNullStringSerializer : KSerializer<String> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("BlankOnNullString", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: String) {
        encoder.encodeString(value)
    }

    override fun deserialize(decoder: Decoder): String {
        // Decoding the whole element first is what lets null be told apart from a string before a
        // typed string read could fail on it.
        if (decoder is JsonDecoder) {
            val element = decoder.decodeJsonElement()
            return when {
                element == JsonNull -> ""
                // A bare number or boolean such as 42 is a primitive but not a string, so it
                // reaches the exception below.
                element is JsonPrimitive && element.isString -> element.content
                else -> throw SerializationException(
                    "Expected string or null for BlankOnNullStringSerializer"
                )
            }
        }
        return decoder.decodeString()
    }
}
