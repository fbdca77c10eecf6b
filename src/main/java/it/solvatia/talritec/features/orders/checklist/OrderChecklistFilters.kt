/*
 * Selects order lines for the checklist: sequence headers and notifications pass only when their
 * flag is set, every other type always passes, and the input order is kept.
 */
package it.solvatia.talritec.features.orders.checklist

import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderLineType

fun filterChecklistLines(
    lines: List<OrderLine>,
    includeSequences: Boolean,
    includeNotifications: Boolean
): List<OrderLine> =
    lines.filter { line ->
        when (line.type) {
            OrderLineType.SEQUENCE ->
                includeSequences

            OrderLineType.NOTIFICATION ->
                includeNotifications

            else ->
                true
        }
    }

/**
 * Uses the same type rules as filterChecklistLines, plus a match on line.sequence; for sequence 2
 * with includeSequences false, the other sequence-2 lines are kept but the sequence-2 header is
 * dropped.
 */
fun linesOfSequence(
    lines: List<OrderLine>,
    sequence: Int,
    includeSequences: Boolean,
    includeNotifications: Boolean
): List<OrderLine> =
    lines.filter { line ->
        line.sequence == sequence &&
                when (line.type) {
                    OrderLineType.SEQUENCE ->
                        includeSequences

                    OrderLineType.NOTIFICATION ->
                        includeNotifications

                    else ->
                        true
                }
    }
