@file:JvmName("TimeKt")

package it.solvatia.talritec.core.common.os

import java.util.Locale
import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toDeprecatedInstant
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

/**
 * Used to truncate nanoseconds to milliseconds: 123_456_789 ns becomes 123 ms.
 */
private const val NANOSECONDS_PER_MILLISECOND = 1_000_000

/**
 * Restituisce l'istante corrente (UTC).
 *
 * @return Istante corrente
 */
fun getNow(): Instant = Clock.System.now()

/**
 * Restituisce l'istante corrente convertito per il timezone locale.
 *
 * Applica il timezone corrente del sistema all'istante corrente.
 *
 * @return Istante corrente convertito in timezone locale
 */
fun getNowLocal(): Instant = getNow().toLocalDateTime(TimeZone.currentSystemDefault()).toInstant(TimeZone.UTC).toDeprecatedInstant()

/**
 * Restituisce la data e ora corrente nel formato "dd/MM HH:mm:ss".
 * 
 * Esempio: "23/01 14:30:45"
 *
 * @return Stringa formattata con data e ora
 */
fun getFormattedDateTime(): String =
    Clock.System
        .now()
        .toLocalDateTime(TimeZone.currentSystemDefault())
        .formatDateTimeWithSeconds(Locale.getDefault())

/**
 * Formatta una data/ora nel formato "dd/MM - HH:mm" (senza secondi).
 * 
 * Supporta sia [Instant] che [String] (formato legacy "dd/MM/yyyy HH:mm:ss").
 *
 * @param timeZone Timezone da utilizzare per la conversione (default UTC)
 * @param locale Locale per la formattazione (default locale corrente)
 * @return Stringa formattata o null se il parsing fallisce
 */
fun Any?.toDDMMHHmm(
    timeZone: TimeZone = TimeZone.UTC,
    locale: Locale = Locale.getDefault(),
): String? {
    // The String branch ignores timeZone because the legacy text has no zone; it is taken as local
    // wall-clock time. "23/01/2023 14:30:45" gives 23/01 - 14:30. Missing parts or non-numeric
    // fields give null; extra parts after the expected ones are ignored by destructuring.
    val date: LocalDateTime? =
        when (this) {
            is Instant -> this.toLocalDateTime(timeZone)
            // Parsing formato legacy "dd/MM/yyyy HH:mm:ss"
            is String -> parseLegacyDateTime(this)
            else -> null
        }
    // Returns null for null, for other types and for unparsable strings.
    return date?.formatDateTimeWithoutSeconds(locale)
}

/**
 * Formatta una data/ora nel formato "dd/MM HH:mm:ss" (con secondi).
 * 
 * Supporta sia [Instant] che [String] (formato ISO 8601 con 'T' separatore).
 *
 * @param timeZone Timezone da utilizzare per la conversione (default UTC)
 * @param locale Locale per la formattazione (default locale corrente)
 * @return Stringa formattata o null se il parsing fallisce
 */
fun Any?.toSimpleDateTime(
    timeZone: TimeZone = TimeZone.UTC,
    locale: Locale = Locale.getDefault(),
): String? {
    // For Strings, timeZone converts the parsed instant. "2023-01-23T14:30:45Z" with UTC+1 gives
    // "23/01 15:30:45".
    val date: LocalDateTime? =
        when (this) {
            is Instant -> this.toLocalDateTime(timeZone)
            // Parsing formato ISO 8601 (2023-01-23T14:30:45Z)
            is String -> parseIsoStringToLocalDateTime(this, timeZone)
            else -> null
        }
    // Returns null for null, for other types and for strings Instant.parse rejects.
    return date?.formatDateTimeWithSeconds(locale)
}

/**
 * Formatta un Instant nel formato compatto "yyyyMMddHHmmssSSS".
 * 
 * Utilizza sempre UTC.
 *
 * @receiver Instant da formattare
 * @return Stringa formattata con data, ora, minuti, secondi e millisecondi
 */
fun Instant.toYmdHmsSSS(): String {
    // Always UTC, whatever the device zone. 2023-01-23T14:30:45.123456789Z gives
    // "20230123143045123", with the milliseconds truncated rather than rounded.
    val time = this.toLocalDateTime(TimeZone.UTC)
    // Locale.ROOT keeps ASCII digits whatever the default locale; the dd/MM helpers below take
    // the locale from their caller instead.
    return String.format(
        Locale.ROOT,
        "%04d%02d%02d%02d%02d%02d%03d", // yyyy MM dd HH mm ss + 3 decimali (ms)
        time.year,
        time.monthNumber,
        time.dayOfMonth,
        time.hour,
        time.minute,
        time.second,
        time.nanosecond / NANOSECONDS_PER_MILLISECOND, // Converte nanosecondi in millisecondi
    )
}

/**
 * Funzione interna: formatta LocalDateTime come "dd/MM HH:mm:ss"
 * 
 * Padding zero su giorno/mese e ora/minuto/secondo per allineamento.
 */
private fun LocalDateTime.formatDateTimeWithSeconds(locale: Locale): String =
    String.format(
        locale,
        "%02d/%02d %02d:%02d:%02d", // dd/MM HH:mm:ss con zero-padding
        dayOfMonth, // dd - giorno (01-31)
        monthNumber, // MM - mese (01-12)
        hour, // HH - ora (00-23)
        minute, // mm - minuto (00-59)
        second, // ss - secondo (00-59)
    )

/**
 * Funzione interna: formatta LocalDateTime come "dd/MM - HH:mm" (senza secondi)
 */
private fun LocalDateTime.formatDateTimeWithoutSeconds(locale: Locale): String =
    String.format(
        locale,
        "%02d/%02d - %02d:%02d", // dd/MM - HH:mm con zero-padding
        dayOfMonth, // dd - giorno (01-31)
        monthNumber, // MM - mese (01-12)
        hour, // HH - ora (00-23)
        minute, // mm - minuto (00-59)
    )

/**
 * Funzione interna: fa parsing di una data in formato legacy "dd/MM/yyyy HH:mm:ss".
 * 
 * Restituisce null se il parsing fallisce.
 */
private fun parseLegacyDateTime(value: String): LocalDateTime? =
    runCatching {
        // Divide data e ora (separatore: spazio)
        val (datePart, timePart) = value.split(" ")
        // Divide data (separatore: /)
        val (day, month, year) = datePart.split("/")
        // Divide ora (separatore: :)
        val (hour, minute, second) = timePart.split(":")
        // Costruisce LocalDateTime
        LocalDateTime(
            year.toInt(),
            month.toInt(),
            day.toInt(),
            hour.toInt(),
            minute.toInt(),
            second.toInt(),
            0,
        )
    }.getOrNull() // null in caso di errore

/**
 * Funzione interna: fa parsing di una stringa in formato ISO 8601 "yyyy-MM-ddTHH:mm:ss[Z]".
 * 
 * Converte l'Instant al timezone specificato.
 * Restituisce null se il parsing fallisce.
 */
private fun parseIsoStringToLocalDateTime(
    value: String,
    timeZone: TimeZone,
): LocalDateTime? =
    runCatching {
        // Instant.parse requires an offset or 'Z'. "2023-01-23T14:30:45" without one throws and
        // yields null.
        Instant.parse(value).toLocalDateTime(timeZone)
    }.getOrNull()
