/*
 * Draws a row of round quick-action buttons for the order checklist screen. ChecklistQuickActions
 * reads flags and the accent colour from ChecklistContentState and turns each button into a
 * ChecklistQuickActionData. It wires each button's click to a lambda from ChecklistCallbacks.
 * ChecklistQuickAction renders one such item, picking every colour from its selected flag. The
 * preview and previewChecklistState supply sample data so the row can be viewed in both its
 * selected and unselected looks.
 */
package it.solvatia.talritec.features.orders.checklist

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.semantics.selected
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import it.solvatia.talritec.core.designsystem.component.ThemePreviews
import it.solvatia.talritec.core.designsystem.icon.KmIcons
import it.solvatia.talritec.features.orders.R

@Composable
fun ChecklistQuickActions(
    state: ChecklistContentState,
    callbacks: ChecklistCallbacks,
) {
    // SpaceEvenly divides the free width among the visible buttons, so hiding the print action
    // re-spaces the other two rather than leaving a gap.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top,
    ) {
        // The selected look mirrors state.showSequences, so the button reads as on while sequences
        // are shown; the toggle itself happens in the callback, not here.
        ChecklistQuickAction(
            action = ChecklistQuickActionData(
                label = stringResource(R.string.orders_chip_sequences),
                icon = KmIcons.list,
                selected = state.showSequences,
            ),
            accent = state.accent,
            onClick = callbacks.onToggleSequences,
        )
        ChecklistQuickAction(
            action = ChecklistQuickActionData(
                label = stringResource(R.string.orders_chip_notifications),
                icon = KmIcons.notificationsBoarder,
                selected = state.showNotifications,
            ),
            accent = state.accent,
            onClick = callbacks.onToggleNotifications,
        )
        // The print action is only present while state.canPrintCurrentSequence is true; wrapping
        // it in AnimatedVisibility animates its entry and exit instead of making it pop in and
        // out.
        AnimatedVisibility(
            visible = state.canPrintCurrentSequence,
        ) {
            // Drawn as selected so it always has the accent fill, but with a null selectionState,
            // so accessibility services are never told it is selected.
            ChecklistQuickAction(
                action = ChecklistQuickActionData(
                    label = stringResource(R.string.orders_action_print_current_sequence),
                    icon = KmIcons.printer,
                    selected = true,
                    selectionState = null,
                ),
                accent = state.accent,
                onClick = callbacks.onPrintCurrentSequence,
            )
        }
    }
}

@Composable
internal fun ChecklistQuickAction(
    action: ChecklistQuickActionData,
    accent: Color,
    onClick: () -> Unit,
) {
    // Selected: accent fill, onPrimary icon, accent label and transparent border. Unselected:
    // surface fill, onSurfaceVariant icon, onSurface label and outlineVariant border at 75% alpha.
    val containerColor =
        if (action.selected) accent else MaterialTheme.colorScheme.surface
    val iconTint = if (action.selected) {
        MaterialTheme.colorScheme.onPrimary
    } else {
        MaterialTheme.colorScheme.onSurfaceVariant
    }
    val labelColor = if (action.selected) accent else MaterialTheme.colorScheme.onSurface
    val borderColor =
        if (action.selected) {
            Color.Transparent
        } else {
            MaterialTheme.colorScheme.outlineVariant.copy(alpha = 0.75f)
        }
    // The fixed 96dp width keeps every button the same size, whatever the length of its label.
    // Clipping before clickable bounds the press ripple to the rounded 18dp shape.
    Column(
        modifier = Modifier
            .width(96.dp)
            .heightIn(min = 88.dp)
            .clip(RoundedCornerShape(18.dp))
            .clickable(role = Role.Button, onClick = onClick)
            .semantics {
                // The whole column is announced as one button named by the label, so screen
                // readers get a single target.
                contentDescription = action.label
                role = Role.Button
                // Selection is only reported when the action carries a selection state
                action.selectionState?.let { selected = it }
            },
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.spacedBy(8.dp),
    ) {
        // A 56dp circle holds the 24dp icon, and its fill and border carry the selected state
        // visually.
        Box(
            modifier = Modifier
                .size(56.dp)
                .clip(CircleShape)
                .background(containerColor)
                .border(1.dp, borderColor, CircleShape),
            contentAlignment = Alignment.Center,
        ) {
            // The icon has no description of its own because the column's semantics already name
            // the action.
            Icon(
                imageVector = action.icon,
                contentDescription = null,
                modifier = Modifier.size(24.dp),
                tint = iconTint,
            )
        }
        // Labels are centred and capped at two lines with an ellipsis, so long translations stay
        // inside the 96dp width.
        Text(
            text = action.label,
            color = labelColor,
            style = MaterialTheme.typography.labelMedium,
            fontWeight = FontWeight.SemiBold,
            maxLines = 2,
            textAlign = TextAlign.Center,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

/**
 * Shows the row with all flags on, then all off; the second case also hides the print action.
 */
@ThemePreviews
@Composable
private fun ChecklistQuickActionsPreview() {
    Surface {
        Column(
            modifier = Modifier
                .width(360.dp)
                .background(MaterialTheme.colorScheme.surfaceContainerLow)
                .padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(32.dp),
        ) {
            ChecklistQuickActions(
                state = previewChecklistState(),
                callbacks = ChecklistCallbacks({}, {}, {}, {}, {}),
            )
            ChecklistQuickActions(
                state = previewChecklistState().copy(
                    showSequences = false,
                    showNotifications = false,
                    canPrintCurrentSequence = false,
                ),
                callbacks = ChecklistCallbacks({}, {}, {}, {}, {}),
            )
        }
    }
}

@Composable
internal fun previewChecklistState(): ChecklistContentState = ChecklistContentState(
    referenceId = 11,
    operatorName = "CASSA",
    accent = MaterialTheme.colorScheme.primary,
    lines = listOf(ChecklistUiLine(id = 1, description = "Coca-Cola 33cl", quantity = 2.0)),
    showSequences = true,
    showNotifications = true,
    canPrintCurrentSequence = true,
)
