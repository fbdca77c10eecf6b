/*
 * Draws a labeled checkbox and a list of rounded, bordered selectable items in Material 3 colors.
 * Neither composable stores any selection: the caller owns the checked flag or the selected set
 * and must pass back what the callbacks report. KmCheckbox toggles from the whole row or from the
 * box itself, and both report the new value through onCheckedChange. KmCheckboxList makes one item
 * per string, takes its colors from membership in selectedItems and reports each change as (item,
 * newState). The last two functions only preview the list inside KmTheme, with and without boxes.
 */
package it.solvatia.talritec.core.designsystem.component

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Checkbox
import androidx.compose.material3.CheckboxDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import it.solvatia.talritec.core.designsystem.theme.KmTheme

/**
 * Single checkbox with label, M3 colored variant.
 */
@Composable
fun KmCheckbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    label: @Composable () -> Unit
) {
    // The whole row is clickable, so tapping the label also toggles. It passes !checked, so with
    // checked = false the callback receives true. While enabled is false the row ignores taps.
    Row(
        modifier = modifier
            .clickable(
                enabled = enabled,
                onClick = { onCheckedChange(!checked) }
            )
            .padding(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Taps on the box itself go to the Checkbox's own handler, which calls onCheckedChange
        // with the inverted value, so the caller sees the same result as from a row tap. The
        // disabled colors reuse the enabled ones with alpha set to 0.38, so a disabled box keeps
        // its hue but fades.
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckedChange,
            enabled = enabled,
            colors = CheckboxDefaults.colors(
                // Colori basati sulle variabili esistenti
                checkedColor = MaterialTheme.colorScheme.primaryContainer, // Sfondo quando attivo
                uncheckedColor = MaterialTheme.colorScheme.onBackground,   // Bordo quando inattivo
                checkmarkColor = MaterialTheme.colorScheme.onPrimaryContainer, // Spunta
                
                // Colori per stato disabilitato
                disabledCheckedColor = MaterialTheme.colorScheme.primaryContainer.copy(alpha = 0.38f),
                disabledUncheckedColor = MaterialTheme.colorScheme.onBackground.copy(alpha = 0.38f),
                disabledIndeterminateColor = MaterialTheme.colorScheme.onPrimaryContainer.copy(alpha = 0.38f)
            )
        )
        
        Spacer(modifier = Modifier.width(8.dp))
        
        // bodyLarge becomes the default style inside label(), so a plain Text passed as the label
        // inherits it unless it sets its own style.
        ProvideTextStyle(value = MaterialTheme.typography.bodyLarge) {
            label()
        }
    }
}

/**
 * List of checkboxes. Multiple items can be selected.
 */
@Composable
fun KmCheckboxList(
    items: List<String>,
    selectedItems: Set<String>,
    onSelectionChange: (String, Boolean) -> Unit,
    modifier: Modifier = Modifier,
    horizontal: Boolean = false,
    enabled: Boolean = true,
    showCheckbox: Boolean = true,
    label: @Composable ((String) -> Unit)? = null
) {
    // horizontal only picks a Row or a Column with 16 dp between items. Both branches build
    // identical item chips, so any change to an item's look must be made in both.
    if (horizontal) {
        Row(
            modifier = modifier,
            horizontalArrangement = Arrangement.Absolute.spacedBy(16.dp),
            verticalAlignment = Alignment.Top
        ) {
            // Items render in list order, and an empty list gives an empty Row. Selection is
            // looked up by value, so duplicate strings make separate chips that always share one
            // selected state.
            items.forEach { item ->
                val isSelected = selectedItems.contains(item)
                // Selected chips fill with primaryContainer and use onPrimaryContainer content.
                // Unselected chips are transparent over whatever lies behind, with onBackground
                // content. The border stays onBackground in both states, and the 32 dp radius
                // makes short chips pill-shaped.
                val containerColor = if (isSelected) MaterialTheme.colorScheme.primaryContainer else Color.Transparent
                val contentColor = if (isSelected) MaterialTheme.colorScheme.onPrimaryContainer else MaterialTheme.colorScheme.onBackground
                val borderStroke = BorderStroke(1.dp, MaterialTheme.colorScheme.onBackground)
                val shape = RoundedCornerShape(32.dp)

                // The contentColor set here becomes LocalContentColor for the children, which the
                // Checkbox colors and the default Text read below. A chip tap reports !isSelected,
                // e.g. a selected "Opzione 1" sends ("Opzione 1", false).
                Surface(
                    modifier = Modifier.clickable(
                        enabled = enabled,
                        onClick = { onSelectionChange(item, !isSelected) }
                    ),
                    shape = shape,
                    color = containerColor,
                    contentColor = contentColor,
                    tonalElevation = 0.dp,
                    shadowElevation = 0.dp,
                    border = borderStroke
                ) {
                    Row(
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // With showCheckbox false, the chip fill is the only sign of selection.
                        if (showCheckbox) {
                            // The unchecked border and the checkmark follow the chip's content
                            // color: onBackground when unselected, onPrimaryContainer when
                            // selected. The checked fill equals the selected chip's container, so
                            // only the mark stands out.
                            Checkbox(
                                checked = isSelected,
                                onCheckedChange = { checked -> onSelectionChange(item, checked) },
                                enabled = enabled,
                                colors = CheckboxDefaults.colors(
                                    checkedColor = MaterialTheme.colorScheme.primaryContainer,
                                    uncheckedColor = LocalContentColor.current,
                                    checkmarkColor = LocalContentColor.current
                                )
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                        }
                        // A custom label replaces the default Text and receives the raw item
                        // value.
                        if (label != null) {
                            label(item)
                        } else {
                            Text(text = item)
                        }
                    }
                }
            }
        }
    } else {
        // Vertical layout: the chips stack with 16 dp between them and align to the start edge.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Absolute.spacedBy(16.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Membership is checked per item on each recomposition. A new selectedItems set from
            // the caller is what changes the highlight.
            items.forEach { item ->
                val isSelected = selectedItems.contains(item)
                val containerColor = if (isSelected) MaterialTheme.colorScheme.primaryContainer else Color.Transparent
                val contentColor = if (isSelected) MaterialTheme.colorScheme.onPrimaryContainer else MaterialTheme.colorScheme.onBackground
                val borderStroke = BorderStroke(1.dp, MaterialTheme.colorScheme.onBackground)
                val shape = RoundedCornerShape(32.dp)

                Surface(
                    modifier = Modifier.clickable(
                        enabled = enabled,
                        onClick = { onSelectionChange(item, !isSelected) }
                    ),
                    shape = shape,
                    color = containerColor,
                    contentColor = contentColor,
                    tonalElevation = 0.dp,
                    shadowElevation = 0.dp,
                    border = borderStroke
                ) {
                    Row(
                        modifier = Modifier.padding(horizontal = 8.dp, vertical = 8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The box and its 8 dp spacer are dropped together, so a label-only chip
                        // has no leading gap.
                        if (showCheckbox) {
                            Checkbox(
                                checked = isSelected,
                                onCheckedChange = { checked -> onSelectionChange(item, checked) },
                                enabled = enabled,
                                colors = CheckboxDefaults.colors(
                                    checkedColor = MaterialTheme.colorScheme.primaryContainer,
                                    uncheckedColor = LocalContentColor.current,
                                    checkmarkColor = LocalContentColor.current
                                )
                            )
                            Spacer(modifier = Modifier.width(8.dp))
                        }
                        if (label != null) {
                            label(item)
                        } else {
                            Text(text = item)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Preselects the first option with a no-op callback. Taps change nothing here because
 * selectedItems is fixed.
 */
@ThemePreviews
@Composable
fun KmCheckboxListPreview() {
    KmTheme {
        KmCheckboxList(
            items = listOf("Opzione 1", "Opzione 2", "Opzione 3"),
            selectedItems = setOf("Opzione 1"),
            onSelectionChange = { _, _ -> },
            modifier = Modifier.padding(16.dp)
        )
    }
}

/**
 * Uses the same data with showCheckbox = false to show the fill-only selection style.
 */
@ThemePreviews
@Composable
fun KmCheckboxListSinglePreview() {
    KmTheme {
        KmCheckboxList(
            items = listOf("Opzione 1", "Opzione 2", "Opzione 3"),
            selectedItems = setOf("Opzione 1"),
            onSelectionChange = { _, _ -> },
            showCheckbox = false,
            modifier = Modifier.padding(16.dp)
        )
    }
}
