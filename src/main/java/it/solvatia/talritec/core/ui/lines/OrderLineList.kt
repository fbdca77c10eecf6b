/*
 * Renders an order's lines as a vertical Compose column in one of two modes. OrderLineList only
 * picks the mode. The full renderer draws every line in input order, choosing a row composable
 * from the line type. The compact renderer first splits the list into groups that each start at a
 * SEQUENCE line (groupBySequence), always shows each group's sequence row, and shows the group's
 * content only when that sequence is selected or listed in expandedSequenceIds. Both modes compute
 * each product row's flags the same way: loading from selectedLineIds, printed from the local id
 * set or a print timestamp, and price filter from modifiedLineIds.
 */
package it.solvatia.talritec.core.ui.lines

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import it.solvatia.talritec.core.designsystem.component.ThemePreviews
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderLineStatus
import it.solvatia.talritec.core.models.OrderLineType
import it.solvatia.talritec.core.models.app.StatusConfig
import it.solvatia.talritec.core.models.isClosingState
import it.solvatia.talritec.core.models.isProductLine

/**
 * Componente centralizzato per la visualizzazione della lista delle linee di un ordine.
 * Gestisce sia la vista completa sia la vista compatta con sequenze.
 *
 * @param lines Lista delle linee dell'ordine
 * @param textSize Dimensione del testo
 * @param onClickLine Callback quando si clicca su una linea
 * @param modifier Modifier per il layout
 * @param isReadOnly Se true, le linee non sono cliccabili
 * @param compact Se true, usa la vista compatta con sequenze
 * @param selectedSequence Numero di sequenza selezionata
 * @param onSequenceClick Callback quando si clicca su una sequenza (solo per compact)
 * @param expandedSequenceIds Set di ID sequenze da espandere (solo per compact)
 */
@Composable
fun OrderLineList(
    lines: List<OrderLine>,
    textSize: Dp,
    onClickLine: (OrderLine) -> Unit,
    modifier: Modifier = Modifier,
    isReadOnly: Boolean,
    statusConfig: StatusConfig? = null,
    selectedSequence: Int? = null,
    compact: Boolean = false,
    onSequenceClick: (Int) -> Unit = {},
    sequenceColor: Color? = null,
    sequenceTextColor: Color? = null,
    highlighted: Boolean = false,
    selectedLineIds: Set<Int> = emptySet(),
    printedLocallyIds: Set<Int> = emptySet(),
    modifiedLineIds: Set<Int> = emptySet(),
    expandedSequenceIds: Set<Int> = emptySet(),
) {
    // Only the compact branch receives onSequenceClick and expandedSequenceIds, because only
    // compact mode has collapsible sequence groups.
    if (compact) {
        OrderLineListCompactInternal(
            lines = lines,
            textSize = textSize,
            onClickLine = onClickLine,
            modifier = modifier,
            isReadOnly = isReadOnly,
            statusConfig = statusConfig,
            selectedSequence = selectedSequence,
            onSequenceClick = onSequenceClick,
            sequenceColor = sequenceColor,
            sequenceTextColor = sequenceTextColor,
            highlighted = highlighted,
            selectedLineIds = selectedLineIds,
            printedLocallyIds = printedLocallyIds,
            modifiedLineIds = modifiedLineIds,
            expandedSequenceIds = expandedSequenceIds,
        )
    } else {
        // Full mode gets no sequence click callback and no expansion set, so its sequence rows
        // cannot be tapped and every line is always visible.
        OrderLineListFullInternal(
            lines = lines,
            textSize = textSize,
            onClickLine = onClickLine,
            modifier = modifier,
            isReadOnly = isReadOnly,
            statusConfig = statusConfig,
            selectedSequence = selectedSequence,
            sequenceColor = sequenceColor,
            sequenceTextColor = sequenceTextColor,
            highlighted = highlighted,
            selectedLineIds = selectedLineIds,
            printedLocallyIds = printedLocallyIds,
            modifiedLineIds = modifiedLineIds,
        )
    }
}

/**
 * Lista completa delle linee (senza raggruppamento per sequenze).
 */
@Composable
private fun OrderLineListFullInternal(
    lines: List<OrderLine>,
    textSize: Dp,
    onClickLine: (OrderLine) -> Unit,
    modifier: Modifier,
    isReadOnly: Boolean,
    statusConfig: StatusConfig? = null,
    selectedSequence: Int? = null,
    sequenceColor: Color? = null,
    sequenceTextColor: Color? = null,
    highlighted: Boolean = false,
    selectedLineIds: Set<Int> = emptySet(),
    printedLocallyIds: Set<Int> = emptySet(),
    modifiedLineIds: Set<Int> = emptySet(),
) {
    // spacedBy(0.dp) stacks rows with no gap, so the only visual separation comes from the
    // explicit HorizontalDivider calls below.
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(0.dp),
    ) {
        // The index is kept only so that no divider is drawn after the last element of the list.
        lines.forEachIndexed { index, line ->
            when (line.type) {
                // textSize is a Dp, but only its raw number is reused as sp, so 16.dp becomes a
                // 16.sp font for every row type.
                OrderLineType.DIVIDER -> DividerLine(fontSize = textSize.value.sp)

                // A sequence row is marked current only when a sequence is selected and its number
                // matches this line's sequence; a null selection marks none.
                OrderLineType.SEQUENCE -> SequenceLine(
                    text = line.description,
                    fontSize = textSize.value.sp,
                    isCurrent = selectedSequence != null && selectedSequence == line.sequence,
                    accentColor = sequenceColor,
                    backgroundColor = sequenceTextColor,
                )

                OrderLineType.HEADER -> HeaderLine(
                    resource = line.resourceDescription,
                    desc = line.description,
                    fontSize = textSize.value.sp,
                )

                else -> StandardOrderLine(
                    line = line,
                    fontSizeResource = textSize.value.sp,
                    onClick = onClickLine,
                    isReadOnly = isReadOnly,
                    statusConfig = statusConfig,
                    reverseBackgroundWithCategory = highlighted,
                    isLoading = selectedLineIds.contains(line.id),
                    isPrinted = line.wasPrintedLocally(printedLocallyIds),
                    priceFilter = modifiedLineIds,
                )
            }

            // Divisore dopo le linee ORDER_LINE (non dopo l'ultima)
            if (index < lines.lastIndex && line.type == OrderLineType.ORDER_LINE) {
                // In full mode a divider follows every ORDER_LINE except the list's last element,
                // whatever comes next. With the sample data, a divider is drawn after "Pollo alla
                // piastra" even though the next row is the "Sequenza 2" header.
                HorizontalDivider(
                    modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                    thickness = 0.5.dp,
                    color = Color.LightGray,
                )
            }
        }
    }
}

/**
 * Lista compatta con raggruppamento sequenziale.
 */
@Composable
private fun OrderLineListCompactInternal(
    lines: List<OrderLine>,
    textSize: Dp,
    onClickLine: (OrderLine) -> Unit,
    modifier: Modifier,
    isReadOnly: Boolean,
    statusConfig: StatusConfig? = null,
    selectedSequence: Int?,
    onSequenceClick: (Int) -> Unit,
    sequenceColor: Color? = null,
    sequenceTextColor: Color? = null,
    highlighted: Boolean = false,
    selectedLineIds: Set<Int> = emptySet(),
    printedLocallyIds: Set<Int> = emptySet(),
    modifiedLineIds: Set<Int> = emptySet(),
    expandedSequenceIds: Set<Int>,
) {
    // The grouping is recomputed only when lines changes, not on every recomposition. Lines placed
    // before the first SEQUENCE belong to no group and never appear in compact mode.
    val groups = remember(lines) { groupBySequence(lines) }

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(0.dp),
    ) {
        // Every group's sequence row is drawn; whether its content follows is decided per group
        // below.
        for (group in groups) {
            val seqNum = group.seqLine.sequence
            // Selection and expansion are separate. With selectedSequence = 1 and
            // expandedSequenceIds = {2}, both groups show their content, but only sequence 1 is
            // current and shows "v"; sequence 2 keeps ">".
            val isExpanded = selectedSequence == seqNum
            val isSequenceExpandable = isExpanded || seqNum in expandedSequenceIds
            val arrow = if (isExpanded) "v" else ">"
            // Completion is computed from the whole group content, so the strike-through appears
            // even while the group is collapsed.
            val isSequenceCompleted = isSequenceCompleted(group.content)

            // The clickable Box makes the full width report seqNum. This component holds no
            // expansion state, so the row only opens or closes if the caller changes
            // selectedSequence or expandedSequenceIds.
            Box(modifier = Modifier.fillMaxWidth().clickable { onSequenceClick(seqNum) }) {
                SequenceLine(
                    text = group.seqLine.description,
                    fontSize = textSize.value.sp,
                    isCurrent = isExpanded,
                    secondaryText = arrow,
                    accentColor = sequenceColor,
                    backgroundColor = sequenceTextColor,
                    strikeThrough = isSequenceCompleted,
                )
            }

            // Collapsed groups render only their sequence row.
            if (isSequenceExpandable) {
                group.content.forEachIndexed { index, line ->
                    when (line.type) {
                        // Content never contains SEQUENCE lines, because groupBySequence treats
                        // each one as the start of a new group.
                        OrderLineType.DIVIDER -> DividerLine(fontSize = textSize.value.sp)

                        OrderLineType.HEADER -> HeaderLine(
                            resource = line.resourceDescription,
                            desc = line.description,
                            fontSize = textSize.value.sp,
                        )

                        // NOTIFICATION rows use the standard row but never get the highlighted
                        // category background and are never followed by a divider.
                        OrderLineType.NOTIFICATION -> StandardOrderLine(
                            line = line,
                            fontSizeResource = textSize.value.sp,
                            onClick = onClickLine,
                            isReadOnly = isReadOnly,
                            statusConfig = statusConfig,
                            isLoading = selectedLineIds.contains(line.id),
                            isPrinted = line.wasPrintedLocally(printedLocallyIds),
                            priceFilter = modifiedLineIds,
                        )

                        else -> {
                            // This branch covers ORDER_LINE and any other type that is not matched
                            // above.
                            StandardOrderLine(
                                line = line,
                                fontSizeResource = textSize.value.sp,
                                onClick = onClickLine,
                                isReadOnly = isReadOnly,
                                statusConfig = statusConfig,
                                reverseBackgroundWithCategory = highlighted,
                                isLoading = selectedLineIds.contains(line.id),
                                isPrinted = line.wasPrintedLocally(printedLocallyIds),
                                priceFilter = modifiedLineIds,
                            )

                            // Unlike full mode, the divider here depends on the next line being an
                            // ORDER_LINE. For the first sample group [HEADER, 1, 2, DIVIDER,
                            // HEADER, 3, 4], dividers appear after 1 and after 3, but not after 2
                            // (a DIVIDER follows) or after 4 (it is last).
                            if (index < group.content.lastIndex &&
                                group.content[index + 1].type == OrderLineType.ORDER_LINE
                            ) {
                                HorizontalDivider(
                                    modifier = Modifier.padding(start = 8.dp, end = 8.dp),
                                    thickness = 0.5.dp,
                                    color = Color.LightGray,
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}

// =====================================================
// Helpers condivisi
// =====================================================

private fun OrderLine.wasPrintedLocally(locallyPrintedLineIds: Set<Int>): Boolean =
    id in locallyPrintedLineIds || lastPrintedAt != null

/**
 * Una sequenza e' completata quando ha almeno una linea prodotto e tutte sono in stato di chiusura.
 */
internal fun isSequenceCompleted(content: List<OrderLine>): Boolean {
    // Headers, dividers and other non-product lines do not count toward completion.
    val productLines = content.filter { it.isProductLine }
    // The isNotEmpty guard is needed because all() on an empty list is true. Without it, a group
    // holding only headers and dividers would be shown struck through. A group with two product
    // lines, one of which is not in a closing state, returns false.
    return productLines.isNotEmpty() && productLines.all { it.status.isClosingState() }
}

/** Raggruppa le linee per sequenza (usato solo in modalita' compact). */
private fun groupBySequence(lines: List<OrderLine>): List<SequenceGroup> {
    // Groups are appended in input order, so the compact list keeps the order of the sequences.
    val groups = mutableListOf<SequenceGroup>()
    // Stays null until the first SEQUENCE line; until then other lines are skipped by the let in
    // the else branch.
    var currentSeqLine: OrderLine? = null
    // One buffer is reused across groups. Each group gets a toList() copy before the clear, so
    // groups that were already saved keep their lines.
    val currentContent = mutableListOf<OrderLine>()

    for (line in lines) {
        when (line.type) {
            OrderLineType.SEQUENCE -> {
                // A new SEQUENCE closes the previous group. Two consecutive SEQUENCE lines produce
                // a group with empty content, which isSequenceCompleted reports as not completed.
                if (currentSeqLine != null) {
                    groups.add(SequenceGroup(currentSeqLine, currentContent.toList()))
                    currentContent.clear()
                }
                // The new sequence line becomes the header of the group that is now being
                // collected.
                currentSeqLine = line
            }
            else -> currentSeqLine?.let { currentContent.add(line) }
        }
    }
    // The last group has no following SEQUENCE to close it, so it is flushed here. Input [SEQ1, H,
    // A, SEQ2, B] yields [(SEQ1, [H, A]), (SEQ2, [B])]. Input with no SEQUENCE at all yields an
    // empty list, and compact mode then draws nothing.
    currentSeqLine?.let {
        groups.add(SequenceGroup(it, currentContent.toList()))
    }
    return groups
}

// =====================================================
// PREVIEWS
// =====================================================

@ThemePreviews
@Composable
private fun OrderLineListPreview_Full() {
    // The full preview renders the sample list flat, with both sequence rows inline and none
    // marked current, since no sequence is selected.
    val lines = fakeOrderLines()
    val textSize = 16.dp
    OrderLineList(
        lines = lines,
        textSize = textSize,
        onClickLine = {},
        isReadOnly = false,
        compact = false,
    )
}

/**
 * The compact preview selects sequence 1, so group 1 is expanded with "v" and group 2 stays
 * collapsed with ">".
 */
@ThemePreviews
@Composable
private fun OrderLineListPreview_Compact() {
    val lines = fakeOrderLines()
    val textSize = 16.dp
    OrderLineList(
        lines = lines,
        textSize = textSize,
        onClickLine = {},
        isReadOnly = false,
        compact = true,
        selectedSequence = 1,
    )
}

/**
 * The sample covers both grouping paths: two sequences, the first with two headers, a divider and
 * four order lines, and the second with one order line. Structural rows set no id and rely on the
 * model's defaults.
 */
private fun fakeOrderLines() = listOf(
    // SEQUENCE di apertura
    OrderLine(
        type = OrderLineType.SEQUENCE,
        sequence = 1,
        description = "Sequenza 1",
        status = OrderLineStatus.COMPLETED,
    ),
    OrderLine(
        type = OrderLineType.HEADER,
        description = "PRIMI",
        resourceDescription = "Cucina 1",
    ),
    OrderLine(
        id = 1,
        externalId = 101,
        orderId = 10,
        type = OrderLineType.ORDER_LINE,
        description = "Spaghetti alla carbonara",
        quantity = 2.0,
        status = OrderLineStatus.REQUESTED,
        lineNote = "senza pepe",
    ),
    OrderLine(
        id = 2,
        externalId = 102,
        orderId = 10,
        type = OrderLineType.ORDER_LINE,
        description = "Lasagne al ragù",
        quantity = 1.0,
        status = OrderLineStatus.PROCESSING,
    ),
    OrderLine(type = OrderLineType.DIVIDER, description = "----"),
    OrderLine(
        type = OrderLineType.HEADER,
        description = "SECONDI",
        resourceDescription = "Grill",
    ),
    OrderLine(
        id = 3,
        externalId = 201,
        orderId = 10,
        type = OrderLineType.ORDER_LINE,
        description = "Tagliata di manzo",
        quantity = 3.0,
        status = OrderLineStatus.TO_BE_PROCESSED,
        lineNote = "cottura media",
    ),
    OrderLine(
        id = 4,
        externalId = 202,
        orderId = 10,
        type = OrderLineType.ORDER_LINE,
        description = "Pollo alla piastra",
        quantity = 1.0,
        status = OrderLineStatus.COMPLETED,
    ),
    // Seconda sequenza
    OrderLine(
        type = OrderLineType.SEQUENCE,
        sequence = 2,
        description = "Sequenza 2",
        status = OrderLineStatus.COMPLETED,
    ),
    OrderLine(
        id = 5,
        externalId = 301,
        orderId = 11,
        type = OrderLineType.ORDER_LINE,
        description = "Tiramisù",
        quantity = 2.0,
        status = OrderLineStatus.REQUESTED,
    ),
)
