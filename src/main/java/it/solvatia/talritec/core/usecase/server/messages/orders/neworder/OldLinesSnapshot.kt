/*
 * Splits an order's stored lines, leaving out SEQUENCE-type ones. Completed lines are kept with
 * their merge keys. The rest are grouped by externalId into mutable lists that a caller can modify
 * in place.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder

import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderLineStatus
import it.solvatia.talritec.core.models.OrderLineType

internal data class OldLinesSnapshot(
    val completed: List<OrderLine>,
    val completedKeys: Set<LineMergeKey>,
    val pendingByExternalId: MutableMap<Int, MutableList<OrderLine>>,
) {
    companion object {
        fun from(oldLines: List<OrderLine>): OldLinesSnapshot {
            val nonSequence = oldLines.filter { it.type != OrderLineType.SEQUENCE }
            val completedLines = nonSequence.filter { it.status == OrderLineStatus.COMPLETED }
            return OldLinesSnapshot(
                completed = completedLines,
                completedKeys = completedLines.mapTo(mutableSetOf()) { it.mergeKey() },
                pendingByExternalId = nonSequence
                    .filter { it.status != OrderLineStatus.COMPLETED }
                    .groupBy { it.externalId }
                    .mapValues { it.value.toMutableList() }
                    .toMutableMap(),
            )
        }
    }
}
