/*
 * Decides when an order may be completed from the state of its lines. Only productive lines,
 * meaning those that are not NOTIFICATION or SEQUENCE type, must be in a closing state. The same
 * productive-and-open test decides whether completing a group needs the user's confirmation.
 */
package it.solvatia.talritec.core.usecase.policy

import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderLineStatus
import it.solvatia.talritec.core.models.OrderLineType
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.models.completeWithTimestamp
import it.solvatia.talritec.core.models.isClosingState
import kotlinx.datetime.Instant

interface CompletionRules {

    fun isProductive(line: OrderLine): Boolean = when (line.type) {
        OrderLineType.NOTIFICATION, OrderLineType.SEQUENCE -> false
        else -> true
    }

    fun isClosed(line: OrderLine): Boolean = line.status.isClosingState()

    fun canCompleteOrder(lines: List<OrderLine>): Boolean {
        // An order with no lines can always complete.
        if (lines.isEmpty()) return true
        return lines.all { !isProductive(it) || isClosed(it) }
    }

    fun closeLine(line: OrderLine, now: Instant): OrderLine = when {
        // An unfinished notification line gets completed with a timestamp. Any other line,
        // including an already completed notification, only has its status set to COMPLETED.
        line.type == OrderLineType.NOTIFICATION &&
            line.status != OrderLineStatus.COMPLETED -> line.completeWithTimestamp()

        else -> line.copy(status = OrderLineStatus.COMPLETED)
    }

    /**
     * Asks only when the call is not forced and the request came from another destination.
     * Auto-completion must also be off, and some order in the group must still hold an open
     * productive line.
     */
    fun shouldAskConfirmation(
        request: CompletionRequest,
        group: List<OrderWithLines>,
        forced: Boolean,
    ): Boolean = !forced &&
        request.senderId != request.localDestinationId &&
        group.any { it.lines.any { line -> isProductive(line) && !isClosed(line) } } &&
        !request.autoCompleteOrders
}
