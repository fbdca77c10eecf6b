/*
 * Renders the settings section where orders can be grouped by target mode and, while grouping is
 * on, a list whose rows can be dragged to set the order of the modes. GroupingSection turns the
 * switch and the finished order into UiSettingsAction calls. TargetModeReorderList keeps its own
 * copy of the order, rewrites it during a drag through reorderAfterDrag, and reports it only when
 * a drag ends with a changed order. Each row's gesture detector calls the list's callbacks in the
 * order start, drag…, then stop or cancel. onDragActiveChange gets true at start and false at stop
 * or cancel.
 */
package it.solvatia.talritec.features.settings.screens.ui

import androidx.annotation.VisibleForTesting
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Switch
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex

import it.solvatia.talritec.core.designsystem.icon.KmIcons
import it.solvatia.talritec.core.designsystem.settings.SectionHeader
import it.solvatia.talritec.core.designsystem.theme.deliveryBox
import it.solvatia.talritec.core.designsystem.theme.orderBox
import it.solvatia.talritec.core.designsystem.theme.takeawayBox
import it.solvatia.talritec.core.models.TargetMode
import it.solvatia.talritec.core.models.toLabelRes
import it.solvatia.talritec.features.settings.R

import kotlin.math.roundToInt

/**
 * Together these give the drag step: a dragged row moves one slot for each 56 + 8 = 64 dp of
 * vertical drag.
 */
private val ReorderRowHeight = 56.dp
private val ReorderRowSpacing = 8.dp

/**
 * The hint and the reorder list are composed only while groupByTargetMode is true. Turning it off
 * removes the list and drops its remembered drag state and local order.
 */
@Composable
internal fun GroupingSection(
    uiState: UiSettingUIState,
    onAction: (UiSettingsAction) -> Unit,
    modifier: Modifier = Modifier,
    onDragActiveChange: (Boolean) -> Unit = {},
) {
    Column(modifier = modifier) {
        Spacer(Modifier.height(16.dp))
        SectionHeader(
            title = stringResource(R.string.feature_settings_group_orders_section),
        )
        Spacer(Modifier.height(8.dp))

        // Both the switch and a tap anywhere on the card send the negated value, so either one
        // flips the setting with a single ToggleGroupByTargetMode action.
        GroupingToggleCard(
            checked = uiState.groupByTargetMode,
            onCheckedChange = { onAction(UiSettingsAction.ToggleGroupByTargetMode(it)) },
        )

        if (uiState.groupByTargetMode) {
            Spacer(Modifier.height(12.dp))
            Text(
                text = stringResource(R.string.feature_settings_group_orders_hint),
                modifier = Modifier.padding(horizontal = 4.dp),
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                style = MaterialTheme.typography.bodySmall,
            )
            Spacer(Modifier.height(8.dp))
            // ReorderTargetModes is sent at most once per finished drag, never for each
            // intermediate move.
            TargetModeReorderList(
                list = uiState.targetModeOrder,
                onReorder = { onAction(UiSettingsAction.ReorderTargetModes(it)) },
                onDragActiveChange = onDragActiveChange,
            )
        }
    }
}

@Composable
private fun GroupingToggleCard(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
) {
    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onCheckedChange(!checked) },
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = 4.dp,
    ) {
        Row(
            modifier = Modifier.padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = stringResource(R.string.feature_settings_group_orders_by_target_mode),
                modifier = Modifier.weight(1f),
            )
            Switch(
                checked = checked,
                onCheckedChange = onCheckedChange,
            )
        }
    }
}

@Composable
private fun TargetModeReorderList(
    list: List<TargetMode>,
    onReorder: (List<TargetMode>) -> Unit,
    onDragActiveChange: (Boolean) -> Unit,
) {
    val density = LocalDensity.current
    // The step is in pixels to match drag deltas. For example, 64 dp at density 2 gives 128 px.
    val stepPx = with(density) { (ReorderRowHeight + ReorderRowSpacing).toPx() }
    // A null draggingMode means no drag is running. dragOffset holds the pointer movement in
    // pixels that has not yet been turned into a slot change.
    var draggingMode by remember { mutableStateOf<TargetMode?>(null) }
    var dragOffset by remember { mutableFloatStateOf(0f) }
    // localOrder is the order that is drawn. It is seeded from the first list only, and later
    // external changes arrive through the LaunchedEffect below.
    var localOrder by remember { mutableStateOf(list) }
    // Snapshot dell'ordine quando il drag inizia: non viene mai mutato durante il drag.
    var orderAtDragStart by remember { mutableStateOf(list) }

    // Riallinea l'ordine locale a quello ricevuto dall'esterno, ma non mentre un drag e' attivo
    // per non cancellare le mutazioni provvisorie della lista.
    LaunchedEffect(list) { if (draggingMode == null) localOrder = list }

    Column(verticalArrangement = Arrangement.spacedBy(ReorderRowSpacing)) {
        // Positions come from the index in localOrder, so the numbers update live as rows swap
        // during a drag.
        localOrder.forEachIndexed { index, mode ->
            // `key(mode)`: ogni riga conserva il proprio slot quando l'ordine cambia.
            key(mode) {
                // Only the row whose mode matches draggingMode is lifted and translated. The
                // others stay at offset 0.
                val isDragging = mode == draggingMode
                // L'offset e' passato come provider e letto dentro `graphicsLayer`.
                val offsetProvider: () -> Float = { if (isDragging) dragOffset else 0f }

                // A new callbacks object is built on each composition. onDrag adds the new delta
                // to the stored offset, then keeps the remainder that reorderAfterDrag returns.
                // This lowers the row's translation by the same amount its slot moved, so it stays
                // under the finger. onStop compares against the snapshot, so a drag that ends
                // where it began sends nothing. onCancel restores the snapshot and never calls
                // onReorder.
                val callbacks = DragCallbacks(
                    onStart = {
                        orderAtDragStart = localOrder
                        draggingMode = mode
                        dragOffset = 0f
                        onDragActiveChange(true)
                    },
                    onDrag = { dy ->
                        val result = reorderAfterDrag(localOrder, mode, dragOffset + dy, stepPx)
                        localOrder = result.first
                        dragOffset = result.second
                    },
                    onStop = {
                        draggingMode = null
                        dragOffset = 0f
                        onDragActiveChange(false)
                        if (localOrder != orderAtDragStart) onReorder(localOrder)
                    },
                    onCancel = {
                        localOrder = orderAtDragStart
                        draggingMode = null
                        dragOffset = 0f
                        onDragActiveChange(false)
                    },
                )

                // Position is 1-based for display.
                TargetModeReorderRow(
                    position = index + 1,
                    mode = mode,
                    isDragging = isDragging,
                    offsetProvider = offsetProvider,
                    callbacks = callbacks,
                )
            }
        }
    }
}

/**
 * Applica lo spostamento verticale [offset] (in pixel di drag accumulato) a [order] muovendo
 * [mode] di tante righe di altezza [step] quante ne attraversa il drag. Il resto dello
 * spostamento viene restituito insieme al nuovo ordine.
 */

@VisibleForTesting
internal fun reorderAfterDrag(
    order: List<TargetMode>,
    mode: TargetMode,
    offset: Float,
    step: Float,
): Pair<List<TargetMode>, Float> {
    // Example: order [EAT_IN, TAKE_AWAY, DELIVERY], mode EAT_IN, offset 150, step 128. steps =
    // round(1.17) = 1, newIdx = 1, remainder = 22. The result is [TAKE_AWAY, EAT_IN, DELIVERY]
    // with 22.
    val currentIdx = order.indexOf(mode)
    // If mode is absent or step is not positive, the order and the full offset come back
    // unchanged.
    if (currentIdx < 0 || step <= 0f) return order to offset
    // Rounding means a move happens once the drag passes about half a step. A negative offset
    // gives negative steps and moves the row up.
    val steps = (offset / step).roundToInt()
    // Clamping stops the row at the ends. The remainder still subtracts whole steps: the last row
    // at offset 300 with step 128 keeps its place and returns 44.
    val newIdx = (currentIdx + steps).coerceIn(0, order.lastIndex)
    val remainder = offset - steps * step
    // When the index does not change, the same list instance is returned without copying.
    if (newIdx == currentIdx) return order to remainder
    val mutable = order.toMutableList()
    // Removing first and then inserting at newIdx places the mode correctly for both upward and
    // downward moves.
    mutable.removeAt(currentIdx)
    mutable.add(newIdx, mode)
    return mutable to remainder
}

@Composable
private fun TargetModeReorderRow(
    position: Int,
    mode: TargetMode,
    isDragging: Boolean,
    offsetProvider: () -> Float,
    callbacks: DragCallbacks,
) {
    // Il pointerInput e' registrato con chiave `mode`: `rememberUpdatedState` fa si' che il
    // gesture loop usi sempre i callbacks piu' recenti.
    val currentCallbacks by rememberUpdatedState(callbacks)

    // Raised elevation and zIndex make the dragged row draw above the neighbours it passes.
    val rowElevation = if (isDragging) 8.dp else 0.dp
    val rowZIndex = if (isDragging) 1f else 0f
    // translationY reads the offset inside the graphicsLayer block. Drag movement therefore
    // updates the layer and does not recompose the row. pointerInput is keyed on mode, so the
    // gesture loop restarts only if the row's mode changes.
    val rowModifier = Modifier
        .fillMaxWidth()
        .height(ReorderRowHeight)
        .zIndex(rowZIndex)
        .graphicsLayer { translationY = offsetProvider() }
        .testTag("target_mode_row_${mode.name}")
        .pointerInput(mode) {
            // Each drag change is consumed so enclosing gesture handlers do not also act on it.
            // Only the vertical component is forwarded.
            detectDragGestures(
                onDragStart = { currentCallbacks.onStart() },
                onDragEnd = { currentCallbacks.onStop() },
                onDragCancel = { currentCallbacks.onCancel() },
                onDrag = { change, dragAmount ->
                    change.consume()
                    currentCallbacks.onDrag(dragAmount.y)
                },
            )
        }
    // Tonal and shadow elevation both follow rowElevation, so the dragged row looks lifted only
    // while isDragging is true.
    Surface(
        modifier = rowModifier,
        shape = RoundedCornerShape(12.dp),
        color = MaterialTheme.colorScheme.surface,
        tonalElevation = rowElevation,
        shadowElevation = rowElevation,
    ) {
        Row(
            modifier = Modifier
                .fillMaxSize()
                .padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The leading part shows the 1-based position and the group colour of this mode.
            TargetModeLeading(position = position, color = mode.groupColor())
            Spacer(Modifier.width(12.dp))
            Text(
                text = stringResource(mode.toLabelRes()),
                modifier = Modifier.weight(1f),
            )
            // The handle sits at the end of the row but has no gesture of its own.
            DragHandle(mode = mode)
        }
    }
}

/**
 * The 48 dp size with 12 dp padding leaves a 24 dp icon inside a 48 dp target.
 */
@Composable
private fun DragHandle(mode: TargetMode) {
    // La gesture e' registrata sulla riga intera (vedi [TargetModeReorderRow]); l'icona
    // indica soltanto che la riga e' trascinabile.
    Icon(
        imageVector = KmIcons.dragIndicator,
        contentDescription = stringResource(R.string.feature_settings_reorder_handle),
        modifier = Modifier
            .testTag("target_mode_drag_${mode.name}")
            .size(48.dp)
            .padding(12.dp),
        tint = MaterialTheme.colorScheme.onSurfaceVariant,
    )
}

/**
 * Draws the position number in a 28 dp primary-container circle, followed by a 16 dp outlined dot
 * in the group colour.
 */
@Composable
private fun TargetModeLeading(position: Int, color: Color) {
    Row(verticalAlignment = Alignment.CenterVertically) {
        Surface(
            modifier = Modifier
                .size(28.dp)
                .testTag("target_mode_position_$position"),
            shape = CircleShape,
            color = MaterialTheme.colorScheme.primaryContainer,
        ) {
            Box(contentAlignment = Alignment.Center) {
                Text(
                    text = position.toString(),
                    color = MaterialTheme.colorScheme.onPrimaryContainer,
                    style = MaterialTheme.typography.titleMedium,
                )
            }
        }
        Spacer(Modifier.width(12.dp))
        // Pallino colorato che rappresenta il gruppo.
        Box(
            modifier = Modifier
                .size(16.dp)
                .clip(CircleShape)
                .background(color)
                .border(1.dp, MaterialTheme.colorScheme.outline, CircleShape),
        )
    }
}

/**
 * Mappa ogni [TargetMode] sul colore del proprio gruppo.
 */
private fun TargetMode.groupColor(): Color = when (this) {
    // The when has no else branch, so adding a TargetMode value will not compile until it is given
    // a colour here.
    TargetMode.EAT_IN -> orderBox
    TargetMode.TAKE_AWAY -> takeawayBox
    TargetMode.DELIVERY -> deliveryBox
}
