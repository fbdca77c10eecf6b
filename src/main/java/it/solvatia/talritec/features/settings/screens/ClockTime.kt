/*
 * Formats an Instant as local 24-hour time through one shared formatter whose zone is read once at
 * initialisation; sub-millisecond precision is dropped in the conversion.
 */
package it.solvatia.talritec.features.settings.screens

import java.time.ZoneId
import java.time.format.DateTimeFormatter
import kotlinx.datetime.Instant

private val ClockTimeFormatter: DateTimeFormatter =
    DateTimeFormatter.ofPattern("HH:mm:ss").withZone(ZoneId.systemDefault())

/** Local wall-clock time of this instant, e.g. "14:05:09". */
internal fun Instant.toClockTime(): String =
    ClockTimeFormatter.format(java.time.Instant.ofEpochMilli(toEpochMilliseconds()))
