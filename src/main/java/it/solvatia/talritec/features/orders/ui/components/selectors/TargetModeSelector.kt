/*
 * Shows every TargetMode as a horizontally scrollable checkbox list and reports each toggle back
 * as the enum value plus its new checked state. The caller owns the selection set; this composable
 * only turns enum values into name strings for KmCheckboxList and turns names back into enum
 * values.
 */
package it.solvatia.talritec.features.orders.ui.components.selectors

import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import it.solvatia.talritec.core.designsystem.component.KmCheckboxList
import it.solvatia.talritec.core.models.TargetMode

@Composable
fun TargetModeSelector(
    currentSelection: Set<TargetMode>,
    onSelectionChange: (TargetMode, Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    val scrollState = rememberScrollState()

    // Labels are the raw enum names, so TargetMode.valueOf can turn a label back into its value;
    // showing any other label text would make valueOf throw in the callback.
    KmCheckboxList(
        TargetMode.entries.map { it.name },
        currentSelection.map { it.name }.toSet(),
        { label, isChecked ->
            onSelectionChange(TargetMode.valueOf(label), isChecked)
        },
        modifier
            .wrapContentWidth()
            .horizontalScroll(scrollState)
            .padding(horizontal = 16.dp),
        true,
        true,
        false
    ) { label ->
        Text(text = label)
    }
}
