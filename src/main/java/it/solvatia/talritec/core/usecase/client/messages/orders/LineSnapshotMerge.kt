package it.solvatia.talritec.core.usecase.client.messages.orders

import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.usecase.client.messages.orders.editline.hasSameStableLineKey

/**
 * Merge uno snapshot server con righe locali conservando modifiche locali più recenti non ancora osservate.
 */
internal fun List<OrderLine>.mergeServerSnapshot(
    local: List<OrderLine>,
    snapshotVersion: Long
): List<OrderLine> {
    // Each local line may match at most one server line. Without this set, two server lines with
    // the same stable key could claim the same local line.
    val consumedLocalIds = mutableSetOf<Int>()

    // A same-id candidate wins. Otherwise a match is used only if it is the sole key match, so an
    // ambiguous key falls back to the server line.
    val serverMerged = map { serverLine ->
        val localMatch = local
            .asSequence()
            .filter { it.id !in consumedLocalIds }
            .filter { it.hasSameStableLineKey(serverLine) }
            .let { candidates ->
                candidates.firstOrNull { it.id == serverLine.id }
                    ?: candidates.singleOrNull()
            }

        if (localMatch != null) {
            consumedLocalIds.add(localMatch.id)
        }

        val mergedLine = when {
            localMatch == null -> serverLine
            // A server version of 0 or less is taken as authoritative whatever the local version.
            serverLine.version <= 0L -> serverLine
            // Ties go to the server. For example, local 3 against server 3 keeps the server line,
            // and local 4 keeps the local one.
            localMatch.version <= serverLine.version -> serverLine

            // Mantenere la versione locale piu' recente, preservando pero'
            // id e orderId scelti dal server.
            else -> localMatch.copy(
                id = serverLine.id,
                orderId = serverLine.orderId
            )
        }

        // La stampa resta contesto append-only locale, ma non deve ritornare a 0
        // quando lo snapshot server attraversa uno stato non ancora stampato.
        mergedLine.copy(
            printCount = maxOf(mergedLine.printCount, localMatch?.printCount ?: 0),
            lastPrintedAt = localMatch?.lastPrintedAt
        )
    }

    // Retain local lines not observed in the server snapshot (e.g., very recent optimistic changes).
    return serverMerged + local.filter { localLine ->
        snapshotVersion > 0L && localLine.id !in consumedLocalIds && localLine.version > snapshotVersion
    }
}
