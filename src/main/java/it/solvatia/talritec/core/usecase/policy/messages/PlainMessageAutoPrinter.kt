/*
 * Prints a plain message automatically when its event type is enabled in the printer config, at
 * most once per key for the life of this singleton. The key is claimed in a shared set under a
 * lock before printing and is released if printing fails, so a later call can retry.
 */
package it.solvatia.talritec.core.usecase.policy.messages

import it.solvatia.talritec.core.data.repository.preferences.PrinterConfigRepository
import it.solvatia.talritec.core.models.PlainMessage
import it.solvatia.talritec.core.models.PlainMessageEventType
import it.solvatia.talritec.printers.Printer
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

@Singleton
class PlainMessageAutoPrinter @Inject constructor(
    private val printerConfigRepository: PrinterConfigRepository,
    private val printer: Printer,
) {
    // Keys of messages already printed, so each message/event is printed only once
    private val printedKeys = mutableSetOf<String>()

    suspend fun printIfEnabled(message: PlainMessage) {
        val config = printerConfigRepository.printerConfig.first()
        val shouldPrint = message.eventType != PlainMessageEventType.UNKNOWN &&
            message.eventType in config.autoPrintPlainMessageEventTypes

        if (!shouldPrint) return

        val printKey = "${message.destinationId}:${message.sourceMessageId ?: message.id}:${message.eventType}"
        // add returns false for a key that is already claimed, so a concurrent or repeated call
        // for the same message and event stops here.
        val shouldMarkPrinted = synchronized(printedKeys) {
            printedKeys.add(printKey)
        }

        if (!shouldMarkPrinted) return

        // A thrown exception counts as a failed print.
        val printed = runCatching {
            printer.printRaw(message.toRawContent(printer.functionality.value.maxCharactersPerLine))
        }.getOrDefault(false)

        // Allow a later retry when printing failed
        if (!printed) {
            synchronized(printedKeys) {
                printedKeys.remove(printKey)
            }
        }
    }
}
