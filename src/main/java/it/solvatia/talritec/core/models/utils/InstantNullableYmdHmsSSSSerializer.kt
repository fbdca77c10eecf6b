/*
 * Converts an optional instant to and from a 17-character UTC timestamp text holding year through
 * milliseconds with no separators. An absent value is written as an empty string, and empty or
 * whitespace-only text is read back as absent. Any other text must have exactly 17 characters.
 * Sub-millisecond precision is dropped on write. The private constants at the end of the file fix
 * the field boundaries that the read path slices.
 */
package it.solvatia.talritec.core.models.utils

import java.util.Locale

import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toDeprecatedInstant
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Serializza/deserializza un [Instant] nullable in formato `yyyyMMddHHmmssSSS` (UTC).
 * Quando il valore è null, serializza come stringa vuota e deserializza la stringa vuota come null.
 */
internal object InstantNullableYmdHmsSSSSerializer : KSerializer<Instant?> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("InstantNullableYmdHmsSSS", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Instant?) {
        // Each field is zero-padded, so month 3 prints as 03. A nanosecond field of 123_456_789
        // becomes 123 because integer division truncates rather than rounds.
        val out = value?.let {
            val time = it.toLocalDateTime(TimeZone.UTC)
            String.format(
                Locale.US, "%04d%02d%02d%02d%02d%02d%03d",
                time.year, time.monthNumber, time.dayOfMonth, time.hour, time.minute, time.second,
                time.nanosecond / NULLABLE_NANOS_PER_MILLISECOND
            )
        } ?: ""
        encoder.encodeString(out)
    }

    override fun deserialize(decoder: Decoder): Instant? {
        // Trimming first lets surrounding spaces through and makes blank text count as empty,
        // which then yields null.
        val str = decoder.decodeString().trim()
        if (str.isEmpty()) return null
        // Only the length is checked here. A non-digit character makes toInt throw a
        // NumberFormatException, and out-of-range fields such as month 13 are rejected by the
        // LocalDateTime constructor.
        require(str.length == NULLABLE_TIMESTAMP_LENGTH) {
            "InstantNullableYmdHmsSSSSerializer: aspettato ${NULLABLE_TIMESTAMP_LENGTH} cifre, trovate ${str.length}"
        }
        val y = str.substring(0, NULLABLE_YEAR_END_INDEX).toInt()
        val m = str.substring(NULLABLE_YEAR_END_INDEX, NULLABLE_MONTH_END_INDEX).toInt()
        val d = str.substring(NULLABLE_MONTH_END_INDEX, NULLABLE_DAY_END_INDEX).toInt()
        val h = str.substring(NULLABLE_DAY_END_INDEX, NULLABLE_HOUR_END_INDEX).toInt()
        val min = str.substring(NULLABLE_HOUR_END_INDEX, NULLABLE_MINUTE_END_INDEX).toInt()
        val s = str.substring(NULLABLE_MINUTE_END_INDEX, NULLABLE_SECOND_END_INDEX).toInt()
        val ms = str.substring(NULLABLE_SECOND_END_INDEX, NULLABLE_MILLISECOND_END_INDEX).toInt()
        // The fields are taken as UTC wall-clock time and then passed through toDeprecatedInstant
        // to obtain the Instant type this serializer declares.
        return LocalDateTime(y, m, d, h, min, s, ms * NULLABLE_NANOS_PER_MILLISECOND)
            .toInstant(TimeZone.UTC).toDeprecatedInstant()
    }
}

/**
 * Seventeen characters are 4 for the year, 2 each for month, day, hour, minute and second, and 3
 * for milliseconds. Each end index below is exclusive, as substring expects.
 */
private const val NULLABLE_TIMESTAMP_LENGTH = 17
private const val NULLABLE_YEAR_END_INDEX = 4
private const val NULLABLE_MONTH_END_INDEX = 6
private const val NULLABLE_DAY_END_INDEX = 8
private const val NULLABLE_HOUR_END_INDEX = 10
private const val NULLABLE_MINUTE_END_INDEX = 12
private const val NULLABLE_SECOND_END_INDEX = 14
private const val NULLABLE_MILLISECOND_END_INDEX = 17
private const val NULLABLE_NANOS_PER_MILLISECOND = 1_000_000
