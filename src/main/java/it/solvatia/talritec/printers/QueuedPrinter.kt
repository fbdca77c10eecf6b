package it.solvatia.talritec.printers

import kotlinx.coroutines.CoroutineScope

/**
 * Wraps this printer in a queued printer holding up to 64 jobs by default.
 */
fun Printer.withQueue(
    scope: CoroutineScope,
    capacity: Int = 64
): Printer = QueuedPrinter(this, scope, capacity)
