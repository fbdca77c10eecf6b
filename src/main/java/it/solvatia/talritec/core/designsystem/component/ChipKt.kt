package it.solvatia.talritec.core.designsystem.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.Check
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import it.solvatia.talritec.core.designsystem.theme.KmTheme

/**
 * Standard Kitchen Monitor filter chip.
 * - Fully-rounded (stadium) corners.
 * - A leading check icon is shown while the chip is selected.
 * - Selected state uses the primary container color.
 *
 * @param label composable rendered as the chip body (typically a `Text`).
 * @param selected whether the chip is currently selected
 * @param onSelectedChange invoked with the desired new selected state when the chip is tapped
 * @param modifier outer modifier
 * @param enabled whether the chip is interactive; disabled chips render dimmed and ignore taps
 * @param showIcon when false, suppresses the leading check icon entirely. Defaults to true.
 */
@Composable
fun KmFilterChip(
    selected: Boolean,
    onSelectedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    showIcon: Boolean = true,
    label: @Composable () -> Unit,
) {
    // Null rather than an empty lambda so FilterChip reserves no leading space when unselected or
    // showIcon is false.
    val leadingIcon: (@Composable () -> Unit)? = if (selected && showIcon) {
        {
            Icon(
                imageVector = Icons.Rounded.Check,
                contentDescription = null,
                modifier = Modifier.size(KmChipDefaults.chipLeadingIconSize),
            )
        }
    } else {
        null
    }
    // onBackground is used for label, icon and border in every enabled state, so selection is
    // shown only by container colour and the check icon.
    val onSurface = MaterialTheme.colorScheme.onBackground
    // 38% opacity of the content colour, the usual Material disabled emphasis.
    val disabled = onSurface.copy(alpha = 0.38f)
    // onClick passes the inverted state; the chip does not toggle itself, so the caller must feed
    // the new value back into selected.
    FilterChip(
        selected = selected,
        onClick = { onSelectedChange(!selected) },
        label = { ProvideTextStyle(MaterialTheme.typography.labelSmall, content = label) },
        modifier = modifier,
        enabled = enabled,
        leadingIcon = leadingIcon,
        shape = CircleShape,
        colors = FilterChipDefaults.filterChipColors(
            labelColor = onSurface,
            iconColor = onSurface,
            disabledContainerColor = if (selected) {
                // A disabled selected chip keeps a faint 12% tint so it still reads as selected.
                MaterialTheme.colorScheme.onBackground.copy(alpha = 0.12f)
            } else {
                // Disabled unselected chips show only their dimmed border.
                Color.Transparent
            },
            disabledLabelColor = disabled,
            disabledLeadingIconColor = disabled,
            selectedContainerColor = MaterialTheme.colorScheme.primaryContainer,
            selectedLabelColor = onSurface,
            selectedLeadingIconColor = onSurface,
        ),
        border = FilterChipDefaults.filterChipBorder(
            enabled = enabled,
            selected = selected,
            borderColor = onSurface,
            selectedBorderColor = onSurface,
            // Disabled borders use the dimmed onBackground color.
            disabledBorderColor = disabled,
            disabledSelectedBorderColor = disabled,
            selectedBorderWidth = KmChipDefaults.ChipBorderWidth,
        ),
    )
}


/**
 * Shows unselected, selected and disabled chips side by side under each theme preview.
 */
@ThemePreviews
@Composable
fun ChipPreview() {
    KmTheme {
        Row(
            modifier = Modifier
                .background(MaterialTheme.colorScheme.background)
                .padding(16.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            KmFilterChip(selected = false, onSelectedChange = {}) { Text("Filter") }
            KmFilterChip(selected = true, onSelectedChange = {}) { Text("Filter") }
            KmFilterChip(selected = false, onSelectedChange = {}, enabled = false) { Text("Filter") }
        }
    }
}
