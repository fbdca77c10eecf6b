/*
 * Renders one icon toggle per display mode in a row; the toggle for currentMode is checked, and
 * any tap reports that button's mode, leaving the caller to change currentMode.
 */
package it.solvatia.talritec.features.orders.ui.components.selectors

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Icon
import androidx.compose.material3.IconToggleButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import it.solvatia.talritec.features.orders.DisplayMode
import it.solvatia.talritec.features.orders.toIcon

@Composable
fun DisplayModeSelectorGroupButton(
    currentMode: DisplayMode,
    onModeSelected: (DisplayMode) -> Unit,
    availableModes: List<DisplayMode>,
    modifier: Modifier = Modifier,
) {
    Row(modifier = modifier) {
        // onCheckedChange ignores the new checked value, so tapping the mode that is already
        // checked reports it again rather than clearing it.
        availableModes.forEach { mode ->
            IconToggleButton(checked = mode == currentMode, onCheckedChange = { onModeSelected(mode) }) {
                Icon(imageVector = mode.toIcon(), contentDescription = mode.name)
            }
        }
    }
}

/**
 * Offers every DisplayMode entry in declaration order.
 */
@Composable
fun DisplayModeSelector(
    currentMode: DisplayMode,
    onModeSelected: (DisplayMode) -> Unit,
    modifier: Modifier = Modifier,
) = DisplayModeSelectorGroupButton(currentMode, onModeSelected, DisplayMode.entries, modifier)
