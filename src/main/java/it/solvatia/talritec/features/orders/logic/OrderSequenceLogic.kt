package it.solvatia.talritec.features.orders.logic

import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderLineType
import it.solvatia.talritec.core.models.isClosingState
import it.solvatia.talritec.core.models.isProductLine

/**
 * Determina quale sequenza deve risultare visibile per un ordine.
 *
 * Regola:
 * - se la sequenza attiva non è completata, deve restare visibile;
 * - se la sequenza attiva è completata, l'ordine deve scomparire;
 * - non consente di passare automaticamente a sequenze future.
 */
fun resolveVisibleSequence(
    lines: List<OrderLine>,
    activeSequence: Int
): Int? =
    if (isSequenceFullyCompleted(lines, activeSequence)) {
        null
    } else {
        activeSequence
    }

/**
 * Determina le sequenze che devono risultare espanse di default.
 *
 * - Le sequenze fino alla sequenza attiva inclusa, se non ancora completate, risultano espanse.
 * - Le sequenze successive alla sequenza attiva risultano compresse.
 */
fun resolveExpandedSequences(
    lines: List<OrderLine>,
    activeSequence: Int
): Set<Int> {
    // This uses the last header for the active sequence, so any headers before it fall inside the
    // range taken below.
    val activeSequenceHeaderIndex = lines.indexOfLast { line ->
        line.type == OrderLineType.SEQUENCE &&
                line.sequence == activeSequence
    }

    // If there is no header for the active sequence, nothing is expanded by default.
    if (activeSequenceHeaderIndex < 0) {
        return emptySet()
    }

    // Only headers up to the active one are considered. Each sequence number is checked once, and
    // completed sequences are dropped.
    return lines
        .take(activeSequenceHeaderIndex + 1)
        .asSequence()
        .filter { line ->
            line.type == OrderLineType.SEQUENCE
        }
        .distinctBy { line ->
            line.sequence
        }
        .filterNot { line ->
            isSequenceFullyCompleted(
                lines = lines,
                sequence = line.sequence
            )
        }
        .mapTo(mutableSetOf()) { line ->
            line.sequence
        }
}

/**
 * Determina se una sequenza deve risultare completata per il KDS.
 *
 * Se non contiene nemmeno una riga prodotto, restituisce false.
 */
fun isSequenceFullyCompleted(
    lines: List<OrderLine>,
    sequence: Int
): Boolean {
    // Lines before the first header belong to no sequence and are ignored.
    var currentSequence: Int? = null

    val productLines = mutableListOf<OrderLine>()

    for (line in lines) {
        if (line.type == OrderLineType.SEQUENCE) {
            // Each header starts a new section. A sequence number that appears more than once
            // collects product lines from all its sections.
            currentSequence = line.sequence
        } else if (currentSequence == sequence && line.isProductLine) {
            productLines += line
        }
    }

    // If the sequence has no product lines, the result is false, so the sequence never counts as
    // completed.
    return productLines.isNotEmpty() &&
            productLines.all { line ->
                line.status.isClosingState()
            }
}
