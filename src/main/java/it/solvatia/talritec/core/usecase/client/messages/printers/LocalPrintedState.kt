/*
 * Counts a print against each stored order line: distinct ids are reloaded, kept only if their key
 * fields still match, given one more print and a print time, saved, and passed with the batch
 * timestamp to the reporter.
 */
package it.solvatia.talritec.core.usecase.client.messages.printers

import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.common.os.getNow
import it.solvatia.talritec.core.data.repository.OrderLineRepository
import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository
import it.solvatia.talritec.core.data.sync.VersionedWriter
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.usecase.contracts.messages.printers.PrintedStateReporter
import kotlinx.coroutines.flow.first
import kotlin.math.max

suspend fun markLocalPrintedState(
    lines: List<OrderLine>,
    repository: OrderLineRepository,
    writer: VersionedWriter,
    appConfig: AppConfigRepository,
    reporter: PrintedStateReporter
) {
    // Empty input returns before reading config, so nothing is reported.
    if (lines.isEmpty()) return

    val config = appConfig.appConfig.first()
    val isClientMode = config.appMode == ApplicationMode.CLIENT
    val printedAt = getNow().toEpochMilliseconds()

    val updatedLines = writer.write {
        // Duplicate ids count once; lines missing or with a changed key are dropped.
        lines.distinctBy { it.id }.mapNotNull { printedLine ->
            val existingLine = repository.getById(printedLine.id)
                ?.takeIf { it.hasSamePrintedLineKey(printedLine) }
                ?: return@mapNotNull null

            val updatedLine = existingLine.copy(
                printCount = existingLine.printCount + 1,
                lastPrintedAt = max(existingLine.lastPrintedAt ?: printedAt, printedAt)
            )

            // Client mode writes the repository directly; otherwise the change goes through the versioned scope
            if (isClientMode) {
                repository.update(updatedLine)
            } else {
                updateLine(repository, updatedLine)
            }

            updatedLine
        }
    }

    // Only lines that passed the key check are reported, possibly none.
    reporter.report(updatedLines, printedAt)
}

/**
 * The id itself is already matched by the getById lookup.
 */
private fun OrderLine.hasSamePrintedLineKey(other: OrderLine): Boolean =
    orderId == other.orderId &&
        externalId == other.externalId &&
        sessionUniqueId == other.sessionUniqueId &&
        creationDateTime == other.creationDateTime
