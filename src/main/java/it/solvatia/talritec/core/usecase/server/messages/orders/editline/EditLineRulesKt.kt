/*
 * Stages each line of an edit one at a time. stageLine picks the line's final status through
 * resolveNextStatus, timestamps a copy only when that status differs, and then passes the result
 * to updatePrintState for the print counter. One StageOptions value holds the clicked id, the
 * target status and the print flags, and every line of a staging shares it.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.editline

import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderLineStatus
import it.solvatia.talritec.core.models.isClosingState
import it.solvatia.talritec.core.models.timestampedCopy

internal fun stageLine(line: OrderLine, options: StageOptions): OrderLine {
    val isClicked = line.id == options.clickedLineId
    val target = resolveNextStatus(line, isClicked, options)
    // Returning the same instance when the status is unchanged keeps the existing lifecycle dates,
    // and it lets shouldIncrementPrintCount see the line as unchanged.
    val next = if (target == line.status) {
        line
    } else {
        line.timestampedCopy(target)
    }
    return updatePrintState(line, next, isClicked, options)
}

/**
 * Per-line resolution of the final status. Same for clicked and siblings,
 * except that a sibling already in a closing state is not moved to another
 * closing state.
 */
private fun resolveNextStatus(
    line: OrderLine,
    isClicked: Boolean,
    options: StageOptions
): OrderLineStatus = when {
    options.printStateOnly -> line.status
    options.targetStatus == null -> line.status
    // With blockAfterCompletion set, a COMPLETED line stays where it is, whether it is the clicked
    // line or a sibling.
    options.blockAfterCompletion && line.status == OrderLineStatus.COMPLETED -> line.status
    !isClicked && line.status.isClosingState() && options.targetStatus.isClosingState() -> line.status
    else -> options.targetStatus
}

private fun updatePrintState(
    original: OrderLine,
    next: OrderLine,
    isClicked: Boolean,
    options: StageOptions
): OrderLine = if (shouldIncrementPrintCount(original, next, isClicked, options)) {
    // lastPrintedAt only moves forward: with printedAtEpochMs 500 and a stored 800 it stays 800,
    // and with no time given the old value is kept.
    val now = options.printedAtEpochMs
    next.copy(
        printCount = next.printCount + 1,
        lastPrintedAt = now?.let { maxOf(next.lastPrintedAt ?: it, it) } ?: next.lastPrintedAt
    )
} else {
    next
}

private fun shouldIncrementPrintCount(
    original: OrderLine,
    next: OrderLine,
    isClicked: Boolean,
    options: StageOptions
): Boolean {
    // A printStateOnly request keeps every status, so only the clicked line can gain a print, and
    // only if incrementPrintCount is set.
    val changed = original.status != next.status
    val printOnlyClicked = options.printStateOnly && isClicked
    return options.incrementPrintCount && (changed || printOnlyClicked)
}
