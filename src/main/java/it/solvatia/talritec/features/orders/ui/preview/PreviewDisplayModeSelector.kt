/*
 * Renders DisplayModeSelector in the IDE preview, once for each DisplayMode starting state: LIST,
 * GRID and STAGGERED. Each preview keeps the current mode in its own remembered state and writes
 * the chosen mode back to it, so clicking a mode in interactive preview moves the highlight.
 */
package it.solvatia.talritec.features.orders.ui.preview

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import it.solvatia.talritec.features.orders.DisplayMode
import it.solvatia.talritec.features.orders.ui.components.selectors.DisplayModeSelector

@Preview(name = "List Mode", showBackground = true)
@Composable
fun DisplayModeSelectorListPreview() {
    // Without remember the state would be rebuilt on each recomposition and the selection would
    // always snap back to LIST.
    val mode = remember { mutableStateOf(DisplayMode.LIST) }
    DisplayModeSelector(
        currentMode = mode.value,
        onModeSelected = { mode.value = it },
        modifier = Modifier.padding(8.dp)
    )
}

@Preview(name = "Grid Mode", showBackground = true)
@Composable
fun DisplayModeSelectorGridPreview() {
    // Same setup as the list preview, but it starts on GRID so the grid option is drawn as the
    // selected one.
    val mode = remember { mutableStateOf(DisplayMode.GRID) }
    DisplayModeSelector(
        currentMode = mode.value,
        onModeSelected = { mode.value = it },
        modifier = Modifier.padding(8.dp)
    )
}

@Preview(name = "Staggered Mode", showBackground = true)
@Composable
fun DisplayModeSelectorStaggeredPreview() {
    // Starts on STAGGERED, so all three modes are covered by a selected-state preview.
    val mode = remember { mutableStateOf(DisplayMode.STAGGERED) }
    DisplayModeSelector(
        currentMode = mode.value,
        onModeSelected = { mode.value = it },
        modifier = Modifier.padding(8.dp)
    )
}
