/*
 * Records server-side printing of order lines by re-reading each line from the repository, bumping
 * its print count and advancing its last-printed time inside one versioned write, then reporting
 * the updated lines with a shared print time. Stored lines are matched on external id, session
 * unique id and creation time, so a line whose id fails to match can still be reached through its
 * order.
 */
package it.solvatia.talritec.core.usecase.server.messages.printers

import it.solvatia.talritec.core.common.os.getNow
import it.solvatia.talritec.core.data.repository.OrderLineRepository
import it.solvatia.talritec.core.data.sync.VersionedWriter
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.usecase.contracts.messages.printers.PrintedStateReporter

suspend fun markServerPrintedState(
    repo: OrderLineRepository,
    writer: VersionedWriter,
    reporter: PrintedStateReporter,
    lines: List<OrderLine>
) {
    // Empty input skips both the write and the report.
    if (lines.isEmpty()) return
    // One timestamp, taken before the write, is shared by every line and the report.
    val printedAt = getNow().toEpochMilliseconds()
    val printed = writer.write {
        // Each updated line takes the write's changeId as its version and is saved with updateLine
        // inside the block.
        resolvePersistedLines(repo, lines).map { line ->
            line.copy(
                printCount = line.printCount + 1,
                lastPrintedAt = mergePrintedTimestamp(line.lastPrintedAt, printedAt),
                version = changeId,
            ).also { updated ->
                updateLine(repo, updated)
            }
        }
    }
    reporter.report(printed, printedAt)
}

// Looks each line up by id; if the stored line doesn't match, falls back to matching lines of the same order.
suspend fun resolvePersistedLines(
    repo: OrderLineRepository,
    lines: List<OrderLine>,
): List<OrderLine> =
    lines.distinctBy { it.id }.flatMap { line ->
        val direct = repo.getById(line.id)
        when {
            // A direct hit counts only when all three fields match; a null or mismatched lookup
            // scans the order's lines, which may yield several matches or none.
            direct?.matchesPrintedLine(line) == true -> listOf(direct)
            else -> repo.getLinesByOrderId(line.orderId).orEmpty()
                .filter { it.matchesPrintedLine(line) }
        }
    }.distinctBy { it.id }

private fun OrderLine.matchesPrintedLine(other: OrderLine): Boolean =
    externalId == other.externalId &&
        sessionUniqueId == other.sessionUniqueId &&
        creationDateTime == other.creationDateTime

/**
 * Keeps the later time: existing 500 with printedAt 300 gives 500, and null gives printedAt.
 */
fun mergePrintedTimestamp(existing: Long?, printedAt: Long): Long =
    maxOf(existing ?: printedAt, printedAt)
