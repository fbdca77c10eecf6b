/*
 * Turns a flat list of physical orders and their lines into logical order summaries. reduce
 * removes duplicate order ids, groups orders by session and reference, sorts the groups, and
 * passes each one to reduceGroup. reduceGroup splits a group by destination into part summaries,
 * then derives one overall status from those parts. Both progress and closure count only the lines
 * that CompletionRules treats as productive, judged by the same rules. Sorting by session,
 * reference, order id and destination id makes the output order independent of the input order,
 * and no state is kept between calls.
 */
package it.solvatia.talritec.core.usecase.policy

import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderStatus
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.usecase.contracts.messages.orders.LogicalOrderKey
import it.solvatia.talritec.core.usecase.contracts.messages.orders.LogicalOrderPartStatus
import it.solvatia.talritec.core.usecase.contracts.messages.orders.LogicalOrderPartSummary
import it.solvatia.talritec.core.usecase.contracts.messages.orders.LogicalOrderProgress
import it.solvatia.talritec.core.usecase.contracts.messages.orders.LogicalOrderSummary

/**
 * Builds logical order summaries from physical orders.
 *
 * Orders are grouped by `(sessionUniqueId, referenceId)`, split into parts by
 * destination, and aggregate progress and status are calculated deterministically.
 */
object LogicalOrderReducer {

    fun reduce(
        orders: List<OrderWithLines>,
        rules: CompletionRules = DefaultCompletionRules
    ): List<LogicalOrderSummary> {
        // When two entries share an order id, only the first one is kept, even if its lines differ
        // from the later ones.
        val distinctOrders = orders.distinctBy { it.order.id }

        return distinctOrders
            .groupBy { it.order.logicalOrderKey() }
            .toList()
            .sortedWith(
                compareBy({ it.first.sessionUniqueId }, { it.first.referenceId })
            )
            .mapNotNull { (_, groupOrders) -> reduceGroup(groupOrders, rules) }
    }

    /**
     * Reduces a single logical order group.
     *
     * The input must be exactly one `(sessionUniqueId, referenceId)` group.
     */
    fun reduceGroup(
        orders: List<OrderWithLines>,
        rules: CompletionRules = DefaultCompletionRules
    ): LogicalOrderSummary? {
        // An empty group yields null rather than failing, and reduce's mapNotNull drops that null.
        if (orders.isEmpty()) return null

        // Sorting by id fixes the order of physicalOrderIds and decides which order comes first
        // within each destination.
        val distinctOrders = orders.distinctBy { it.order.id }.sortedBy { it.order.id }
        val keys = distinctOrders.map { it.order.logicalOrderKey() }.distinct()
        // Mixing orders from two keys throws IllegalArgumentException instead of producing a
        // merged summary.
        require(keys.size == 1) {
            "LogicalOrderReducer.reduceGroup requires one (sessionUniqueId, referenceId) group"
        }
        val key = keys.single()
        // Parts are ordered by destinationId, so destinationIds lists destinations in that same
        // order.
        val parts = distinctOrders
            .groupBy { it.order.destinationId }
            .toList()
            .sortedBy { (destinationId, _) -> destinationId }
            .map { (_, destinationOrders) -> destinationOrders.toPartSummary(rules) }

        return LogicalOrderSummary(
            key = key,
            referenceId = key.referenceId,
            sessionUniqueId = key.sessionUniqueId,
            destinationIds = parts.map { it.destinationId },
            physicalOrderIds = distinctOrders.map { it.order.id },
            status = distinctOrders.toLogicalStatus(parts),
            parts = parts
        )
    }

    private fun List<OrderWithLines>.toPartSummary(rules: CompletionRules): LogicalOrderPartSummary {
        val orderedParts = sortedBy { it.order.id }
        // groupBy never produces an empty list, so first() has an element. The description comes
        // from the lowest-id order, and any other descriptions for the same destination are
        // ignored.
        val firstOrder = orderedParts.first().order
        val progress = orderedParts.orderProgress(rules)

        return LogicalOrderPartSummary(
            destinationId = firstOrder.destinationId,
            destinationDescription = firstOrder.destinationDescription,
            physicalOrderIds = orderedParts.map { it.order.id },
            status = orderedParts.toLogicalStatus(progress, rules),
            progress = progress
        )
    }

    /**
     * Adds up the progress of all parts first. For example, parts at 3/3 and 1/4 give 4/7, which
     * is not fully closed, but the first part is closed, so the result is PARTIALLY_COMPLETED.
     */
    private fun List<OrderWithLines>.toLogicalStatus(parts: List<LogicalOrderPartSummary>): LogicalOrderPartStatus {
        val progress = parts.map { it.progress }.fold(emptyProgress()) { acc, item ->
            LogicalOrderProgress(
                closedProductiveLines = acc.closedProductiveLines + item.closedProductiveLines,
                totalProductiveLines = acc.totalProductiveLines + item.totalProductiveLines
            )
        }

        // A pending confirmation on any physical order takes precedence over every progress-based
        // outcome.
        if (any { it.order.status == OrderStatus.NEEDS_COMPLETION_CONFIRMATION }) {
            return LogicalOrderPartStatus.NEEDS_COMPLETION_CONFIRMATION
        }

        if (progress.isFullyClosed) {
            return LogicalOrderPartStatus.COMPLETED
        }

        if (parts.any { it.status == LogicalOrderPartStatus.PARTIALLY_COMPLETED || it.progress.isFullyClosed }) {
            return LogicalOrderPartStatus.PARTIALLY_COMPLETED
        }

        // When no lines settle the status, it falls back to the physical order statuses.
        return physicalPriorityStatus()
    }

    private fun List<OrderWithLines>.toLogicalStatus(
        progress: LogicalOrderProgress,
        rules: CompletionRules
    ): LogicalOrderPartStatus {
        if (any { it.order.status == OrderStatus.NEEDS_COMPLETION_CONFIRMATION }) {
            return LogicalOrderPartStatus.NEEDS_COMPLETION_CONFIRMATION
        }

        if (progress.isFullyClosed) {
            return LogicalOrderPartStatus.COMPLETED
        }

        // One physical order whose own productive lines are all closed is enough; an order with no
        // productive lines counts as closed here because 0 equals 0.
        if (any { lineProgress(it.lines, rules).isFullyClosed }) {
            return LogicalOrderPartStatus.PARTIALLY_COMPLETED
        }

        return physicalPriorityStatus()
    }

    /**
     * Checks run in priority order: PREPARATION, then WAITING, then RECOVERED, then COMPLETED. For
     * example, one WAITING order and one RECOVERED order give WAITING, and a set with none of
     * these four statuses also gives WAITING.
     */
    private fun List<OrderWithLines>.physicalPriorityStatus(): LogicalOrderPartStatus = when {
        any { it.order.status == OrderStatus.PREPARATION } ->
            LogicalOrderPartStatus.PREPARATION

        any { it.order.status == OrderStatus.WAITING } ->
            LogicalOrderPartStatus.WAITING

        any { it.order.status == OrderStatus.RECOVERED } ->
            LogicalOrderPartStatus.RECOVERED

        any { it.order.status == OrderStatus.COMPLETED } ->
            LogicalOrderPartStatus.COMPLETED

        else -> LogicalOrderPartStatus.WAITING
    }

    private fun List<OrderWithLines>.orderProgress(rules: CompletionRules): LogicalOrderProgress =
        flatMap { it.lines }.let { lines -> lineProgress(lines, rules) }

    /**
     * For example, 5 lines with 4 productive and 3 of those closed give 3/4. Lines that are not
     * productive are left out of both counts.
     */
    private fun lineProgress(lines: List<OrderLine>, rules: CompletionRules): LogicalOrderProgress {
        val productiveLines = lines.filter { rules.isProductive(it) }
        return LogicalOrderProgress(
            closedProductiveLines = productiveLines.count { rules.isClosed(it) },
            totalProductiveLines = productiveLines.size
        )
    }

    /**
     * This is plain equality, so progress of 0/0 counts as fully closed, which turns a part or
     * order with no productive lines into COMPLETED.
     */
    private val LogicalOrderProgress.isFullyClosed: Boolean
        get() = closedProductiveLines == totalProductiveLines

    private fun emptyProgress(): LogicalOrderProgress = LogicalOrderProgress(
        closedProductiveLines = 0,
        totalProductiveLines = 0
    )

    private fun Order.logicalOrderKey(): LogicalOrderKey = LogicalOrderKey(
        sessionUniqueId = sessionUniqueId,
        referenceId = referenceId
    )
}
