/*
 * Passes a mode on only after it has held for 400 ms, and only if it differs from the last mode
 * passed on. A quick Server↔Client toggle that returns to the starting mode therefore emits
 * nothing.
 */
package it.solvatia.talritec.service

import it.solvatia.talritec.core.common.ApplicationMode
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlin.time.DurationUnit
import kotlin.time.toDuration

/** Debounce switch Server↔Client. */
private const val SERVICE_SWITCH_DEBOUNCE_MS = 400L

fun Flow<ApplicationMode>.serviceBindingModes(): Flow<ApplicationMode> =
    debounce(SERVICE_SWITCH_DEBOUNCE_MS.toDuration(DurationUnit.MILLISECONDS)).distinctUntilChanged()
