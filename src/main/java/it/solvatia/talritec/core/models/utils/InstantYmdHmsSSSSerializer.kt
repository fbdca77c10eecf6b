/*
 * Converts a required instant to and from the same 17-character UTC timestamp text, zero-padded
 * from year through milliseconds. Unlike the nullable variant, empty or whitespace-only input is
 * an error rather than null, and writing always produces a full timestamp. The read path slices
 * fixed positions given by the private constants at the end of the file, then rebuilds the instant
 * in UTC.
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
 * Serializza/deserializza un [Instant] in formato `yyyyMMddHHmmssSSS` (UTC).
 */
public object InstantYmdHmsSSSSerializer : KSerializer<Instant> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("InstantYmdHmsSSS", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Instant) {
        // Converting in UTC keeps the text independent of the device's time zone, matching the UTC
        // parse in deserialize.
        val time = value.toLocalDateTime(TimeZone.UTC)
        encoder.encodeString(
            String.format(
                Locale.US, "%04d%02d%02d%02d%02d%02d%03d",
                time.year, time.monthNumber, time.dayOfMonth, time.hour, time.minute, time.second,
                time.nanosecond / NANOS_PER_MILLISECOND
            )
        )
    }

    override fun deserialize(decoder: Decoder): Instant {
        val str = decoder.decodeString().trim()
        require(str.isNotEmpty()) { "InstantYmdHmsSSSSerializer: stringa vuota" }
        // Because substring ends are exclusive, positions 0 to 4 hold the year and 14 to 17 hold
        // the milliseconds.
        require(str.length == TIMESTAMP_LENGTH) {
            "InstantYmdHmsSSSSerializer: formato non corretto, aspettati ${TIMESTAMP_LENGTH} cifre ma trovate ${str.length}: '$str'"
        }
        val y = str.substring(0, YEAR_END_INDEX).toInt()
        val m = str.substring(YEAR_END_INDEX, MONTH_END_INDEX).toInt()
        val d = str.substring(MONTH_END_INDEX, DAY_END_INDEX).toInt()
        val h = str.substring(DAY_END_INDEX, HOUR_END_INDEX).toInt()
        val min = str.substring(HOUR_END_INDEX, MINUTE_END_INDEX).toInt()
        val s = str.substring(MINUTE_END_INDEX, SECOND_END_INDEX).toInt()
        val ms = str.substring(SECOND_END_INDEX, MILLISECOND_END_INDEX).toInt()
        // A millisecond value of 123 becomes 123_000_000 nanoseconds, so a round trip keeps only
        // millisecond precision.
        return LocalDateTime(y, m, d, h, min, s, ms * NANOS_PER_MILLISECOND)
            .toInstant(TimeZone.UTC).toDeprecatedInstant()
    }
}

private const val TIMESTAMP_LENGTH = 17
private const val YEAR_END_INDEX = 4
private const val MONTH_END_INDEX = 6
private const val DAY_END_INDEX = 8
private const val HOUR_END_INDEX = 10
private const val MINUTE_END_INDEX = 12
private const val SECOND_END_INDEX = 14
private const val MILLISECOND_END_INDEX = 17
private const val NANOS_PER_MILLISECOND = 1_000_000
