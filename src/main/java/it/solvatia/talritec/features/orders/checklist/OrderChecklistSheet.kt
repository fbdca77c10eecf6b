/*
 * Shows an order's lines as a checklist dialog from which the user picks lines to print.
 * OrderChecklistSheet filters the snapshot's lines by the sequence and notification toggles and
 * maps them into ChecklistUiLine values, each flagged as printed locally or remotely. It then
 * bundles them with callbacks for OrderChecklistSheetContent, which owns a ChecklistSelectionState
 * that is resynced whenever the lines change and shared by the header, list and footer. Printing
 * sends either the ids selected in that state or, for the current sequence, the ids of every
 * matching line, whatever the selection.
 */
package it.solvatia.talritec.features.orders.checklist

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateMapOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.unit.dp

import it.solvatia.talritec.core.designsystem.component.ThemePreviews
import it.solvatia.talritec.core.models.OrderLineStatus
import it.solvatia.talritec.core.models.OrderLineType

@Composable
internal fun OrderChecklistSheet(
    order: ChecklistOrderSnapshot,
    currentSequence: Int? = null,
    locallyPrintedLineIds: LocallyPrintedLineIds = LocallyPrintedLineIds.Empty,
    onDismiss: () -> Unit,
    onPrintSelected: (List<Int>) -> Unit,
) {
    val accent = MaterialTheme.colorScheme.primary
    // Both toggles are remembered per orderId, so passing a different order resets them to false,
    // which hides sequence and notification lines by default.
    var includeSequences by remember(order.orderId) { mutableStateOf(false) }
    var includeNotifications by remember(order.orderId) { mutableStateOf(false) }
    // Recomputed on every recomposition from the current toggles, so flipping a toggle changes the
    // list at once.
    val sourceLines = filterChecklistSourceLines(order.lines, includeSequences, includeNotifications)

    val uiLines =
        sourceLines.map {
            // Print activity is split by origin: with printCount 0 both flags stay false even if
            // the id is in the local set, while printCount 2 with the id not local and
            // lastPrintedAt null gives isPrintedRemotely = true.
            val hasPrintActivity = it.printCount > 0
            val printedByThisDevice = it.isPrintedByThisDevice(locallyPrintedLineIds)
            ChecklistUiLine(
                id = it.id,
                description = it.description,
                quantity = it.quantity,
                status = it.status,
                type = it.type,
                isPrinted = hasPrintActivity && printedByThisDevice,
                isPrintedRemotely = hasPrintActivity && !printedByThisDevice,
            )
        }

    // canPrintCurrentSequence reflects only whether a sequence number was given, not whether any
    // line belongs to it.
    val state = ChecklistContentState(
        referenceId = order.referenceId,
        operatorName = order.operatorName,
        accent = accent,
        lines = uiLines,
        showSequences = includeSequences,
        showNotifications = includeNotifications,
        canPrintCurrentSequence = currentSequence != null,
    )

    val callbacks = ChecklistCallbacks(
        onToggleSequences = { includeSequences = !includeSequences },
        onToggleNotifications = { includeNotifications = !includeNotifications },
        onPrintCurrentSequence = {
            if (currentSequence != null) {
                // Starts from the unfiltered order.lines but applies the same toggle rules, so
                // header and notification lines are sent only when they are visible; the selection
                // is not consulted.
                val seqLines = sourceLinesOfSequence(
                    order.lines, currentSequence, includeSequences, includeNotifications
                )
                onPrintSelected(seqLines.map { it.id })
            }
        },
        onDismiss = onDismiss,
        onPrintSelected = onPrintSelected,
    )

    OrderChecklistSheetContent(
        state = state,
        callbacks = callbacks,
    )
}

/**
 * A line counts as printed by this device if its id is in the locally recorded set or it carries a
 * lastPrintedAt value; either condition alone is enough.
 */
private fun ChecklistSourceLine.isPrintedByThisDevice(
    locallyPrintedLineIds: LocallyPrintedLineIds,
): Boolean = id in locallyPrintedLineIds || lastPrintedAt != null

/**
 * Keeps SEQUENCE lines only when includeSequences is set and NOTIFICATION lines only when
 * includeNotifications is set. Every other type always passes, and the original order is
 * preserved.
 */
private fun filterChecklistSourceLines(
    lines: List<ChecklistSourceLine>,
    includeSequences: Boolean,
    includeNotifications: Boolean,
): List<ChecklistSourceLine> {
    return lines.filter { l ->
        when (l.type) {
            OrderLineType.SEQUENCE -> includeSequences
            OrderLineType.NOTIFICATION -> includeNotifications
            else -> true
        }
    }
}

/**
 * Example with seqId 2: an ordinary line with sequence 2 is kept, a SEQUENCE line with sequence 2
 * is kept only if includeSequences is true, and any line with sequence 3 is dropped.
 */
private fun sourceLinesOfSequence(
    allLines: List<ChecklistSourceLine>,
    seqId: Int,
    includeSequences: Boolean,
    includeNotifications: Boolean,
): List<ChecklistSourceLine> {
    return allLines.filter {
        val matchesId = it.sequence == seqId
        when (it.type) {
            OrderLineType.SEQUENCE -> matchesId && includeSequences
            OrderLineType.NOTIFICATION -> matchesId && includeNotifications
            else -> matchesId
        }
    }
}

@Composable
fun OrderChecklistSheetContent(
    state: ChecklistContentState,
    callbacks: ChecklistCallbacks
) {
    val haptic = LocalHapticFeedback.current
    // Keyed on referenceId, so a new reference starts with a fresh, empty selection map instead of
    // carrying over checked ids.
    val selectionState = remember(state.referenceId) { ChecklistSelectionState(mutableStateMapOf()) }
    // Runs after composition and relaunches whenever referenceId or the lines list changes, so the
    // selection is reconciled with the lines currently shown.
    LaunchedEffect(state.referenceId, state.lines) { selectionState.sync(state.lines) }

    Box(modifier = Modifier.fillMaxSize()) {
        // Visibility is fixed at true, so the enter fade plays when the sheet first enters
        // composition. The scrim that follows dismisses the sheet on any tap outside the card.
        AnimatedVisibility(
            visible = true,
            enter = fadeIn(tween(180)),
            exit = fadeOut(tween(140)),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color.Black.copy(alpha = 0.32f))
                    .clickable(onClick = callbacks.onDismiss)
            )
        }

        // The card is centered and padded for the navigation bar and keyboard. Its offset lambdas
        // use the card's full height, so it slides in from below its own position.
        AnimatedVisibility(
            visible = true,
            enter = slideInVertically(
                initialOffsetY = { it },
                animationSpec = tween(280, easing = FastOutSlowInEasing),
            ) + fadeIn(tween(180)),
            exit = slideOutVertically(
                targetOffsetY = { it },
                animationSpec = tween(220, easing = FastOutSlowInEasing),
            ) + fadeOut(tween(140)),
            modifier = Modifier
                .align(Alignment.Center)
                .navigationBarsPadding()
                .imePadding(),
        ) {
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp),
                shape = checklistSheetShape,
                color = androidx.compose.material3.MaterialTheme.colorScheme.surface,
                tonalElevation = 8.dp,
                shadowElevation = 12.dp,
            ) {
                // Both selection actions give a long-press haptic before changing the selection;
                // the lambdas are rebuilt when the haptic handle, selection state or content state
                // change.
                val onSelectPrintable = remember(haptic, selectionState, state) {
                    {
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        selectionState.selectPrintable(state.lines)
                    }
                }
                val onSelectNone = remember(haptic, selectionState, state) {
                    {
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        selectionState.selectNone(state.lines)
                    }
                }
                val selectionActions = ChecklistSelectionActions(
                    onSelectPrintable = onSelectPrintable,
                    onSelectNone = onSelectNone
                )
                ChecklistSheetBody(
                    state = state,
                    callbacks = callbacks,
                    selectionState = selectionState,
                    actions = selectionActions
                )
            }
        }
    }
}

@Composable
private fun ChecklistSheetBody(
    state: ChecklistContentState,
    callbacks: ChecklistCallbacks,
    selectionState: ChecklistSelectionState,
    actions: ChecklistSelectionActions
) {
    // Counted against the current lines, so the header and footer show the same number.
    val selectedCount = selectionState.selectedCount(state.lines)
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(max = 720.dp)
            .padding(horizontal = 24.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The total counts only selectable lines, so sequence headers and other non-selectable
        // rows do not inflate the denominator.
        ChecklistHeader(
            referenceId = state.referenceId,
            operatorName = state.operatorName,
            accent = state.accent,
            selectedCount = selectedCount,
            totalCount = state.lines.count { it.isSelectable },
            onDismiss = callbacks.onDismiss
        )
        ChecklistQuickActions(state, callbacks)
        ChecklistSelectionBar(actions, state.accent)

        // weight(1f) gives the list whatever height the 720dp-capped Column has left, keeping the
        // header, actions and footer on screen while the list scrolls.
        ChecklistLinesContainer(
            state = state,
            selectionState = selectionState,
            modifier = Modifier.weight(1f),
        )

        val hasSelection = selectedCount > 0
        // Ids are read from the selection at click time rather than captured at composition.
        val onPrint = remember(callbacks, selectionState, state) {
            { callbacks.onPrintSelected(selectionState.selectedIds(state.lines)) }
        }
        ChecklistFooter(
            hasSelection = hasSelection,
            accent = state.accent,
            onDismiss = callbacks.onDismiss,
            onPrint = onPrint,
            selectedCount = selectedCount
        )
    }
}

@Composable
private fun ChecklistLinesContainer(
    state: ChecklistContentState,
    selectionState: ChecklistSelectionState,
    modifier: Modifier = Modifier,
) {
    Box(
        modifier = modifier
            .fillMaxWidth()
            .clip(checklistListShape)
            .background(MaterialTheme.colorScheme.surfaceVariant.copy(alpha = 0.22f))
            .border(1.dp, MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.45f), checklistListShape),
    ) {
        LazyColumn(
            modifier = Modifier.fillMaxSize(),
            contentPadding = PaddingValues(horizontal = 8.dp, vertical = 6.dp),
        ) {
            // Line ids serve as LazyColumn keys, so they must be unique across all lines; a
            // duplicate key makes LazyColumn throw.
            itemsIndexed(state.lines, key = { _, it -> it.id }) { index, item ->
                if (item.type == OrderLineType.SEQUENCE) {
                    // Sequence lines render as group headers with no checkbox and no click
                    // handling.
                    SequenceHeaderRow(item)
                } else {
                    val checked = selectionState.checked(item.id)
                    // Rows that are not selectable still receive the click, but it leaves the
                    // selection unchanged.
                    val onClick = remember(item, selectionState) {
                        { if (item.isSelectable) selectionState.toggle(item.id) }
                    }
                    ChecklistRow(item, checked, state.accent, onClick)
                }
                // A divider is drawn only between two consecutive non-sequence rows and never
                // after the last row; for [seq, A, B, seq, C] only the gap between A and B gets
                // one.
                if (index < state.lines.lastIndex && item.type != OrderLineType.SEQUENCE) {
                    val next = state.lines.getOrNull(index + 1)
                    if (next?.type != OrderLineType.SEQUENCE) {
                        HorizontalDivider(
                            thickness = 0.5.dp,
                            color = MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.45f),
                        )
                    }
                }
            }
        }
    }
}

@ThemePreviews
@Composable
private fun OrderChecklistSheetContentPreview() {
    // Sample lines cover two sequence headers, a locally printed line, a remotely printed line and
    // several statuses, including a canceled one.
    val previewLines =
        listOf(
            it.solvatia.talritec.features.orders.checklist.ChecklistUiLine(
                id = 100,
                description = "Sequenza 1",
                quantity = 0.0,
                status = OrderLineStatus.COMPLETED,
                type = OrderLineType.SEQUENCE
            ),
            it.solvatia.talritec.features.orders.checklist.ChecklistUiLine(
                id = 1,
                description = "Bombardino",
                quantity = 1.0,
                status = OrderLineStatus.COMPLETED,
                isPrinted = true
            ),
            it.solvatia.talritec.features.orders.checklist.ChecklistUiLine(
                id = 2,
                description = "Caffe",
                quantity = 1.0,
                status = OrderLineStatus.REQUESTED
            ),
            it.solvatia.talritec.features.orders.checklist.ChecklistUiLine(
                id = 3,
                description = "Caffe Americano",
                quantity = 1.0,
                status = OrderLineStatus.PROCESSING,
                isPrintedRemotely = true
            ),
            it.solvatia.talritec.features.orders.checklist.ChecklistUiLine(
                id = 200,
                description = "Sequenza 2",
                quantity = 0.0,
                status = OrderLineStatus.COMPLETED,
                type = OrderLineType.SEQUENCE
            ),
            it.solvatia.talritec.features.orders.checklist.ChecklistUiLine(
                id = 4,
                description = "Bianche 0,25",
                quantity = 1.0,
                status = OrderLineStatus.REQUESTED
            ),
            it.solvatia.talritec.features.orders.checklist.ChecklistUiLine(
                id = 5,
                description = "Pan Crudo",
                quantity = 1.0,
                status = OrderLineStatus.TO_BE_PROCESSED
            ),
            it.solvatia.talritec.features.orders.checklist.ChecklistUiLine(
                id = 6,
                description = "Caprese Bufala",
                quantity = 1.0,
                status = OrderLineStatus.REQUESTED_PROCESSING
            ),
            it.solvatia.talritec.features.orders.checklist.ChecklistUiLine(
                id = 7,
                description = "Bigoli al ragu di chianina",
                quantity = 1.0,
                status = OrderLineStatus.CANCELED
            )
        )

    Surface(color = MaterialTheme.colorScheme.background) {
        Box(
            modifier = Modifier.size(width = 420.dp, height = 760.dp)
        ) {
            // Sequences are shown here so the preview exercises header rows and the divider rules,
            // and the no-op callbacks keep the preview free of side effects.
            val previewState = ChecklistContentState(
                referenceId = 11,
                operatorName = "CASSA",
                accent = MaterialTheme.colorScheme.primary,
                lines = previewLines,
                showSequences = true,
                showNotifications = false,
                canPrintCurrentSequence = true,
            )
            OrderChecklistSheetContent(
                state = previewState,
                callbacks = ChecklistCallbacks(
                    onToggleSequences = {},
                    onToggleNotifications = {},
                    onPrintCurrentSequence = {},
                    onDismiss = {},
                    onPrintSelected = {}
                )
            )
        }
    }
}
