/*
 * Shows one filter chip per sort key plus a direction button in a row. Chips report the tapped key
 * through onSortSelected and the button calls onToggleAscending, while the selected key and the
 * direction come back from the caller as currentSort and isAscending.
 */
package it.solvatia.talritec.features.orders.ui.components.selectors

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import it.solvatia.talritec.core.designsystem.icon.KmIcons
import it.solvatia.talritec.features.orders.OrderSort
import it.solvatia.talritec.features.orders.toIcon
import it.solvatia.talritec.features.orders.toLabelRes

@Composable
fun OrderSortSelector(
    currentSort: OrderSort,
    isAscending: Boolean,
    onSortSelected: (OrderSort) -> Unit,
    onToggleAscending: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // All OrderSort entries appear in declaration order; tapping the chip that is already
        // selected calls onSortSelected with the same key again.
        OrderSort.entries.forEach { sort ->
            FilterChip(
                selected = sort == currentSort,
                onClick = { onSortSelected(sort) },
                label = { Text(stringResource(sort.toLabelRes())) },
                leadingIcon = { Icon(imageVector = sort.toIcon(), contentDescription = null) },
            )
        }
        // The arrow follows the current direction, pointing up when ascending; neither icon
        // carries a content description.
        IconButton(onClick = onToggleAscending) {
            Icon(
                imageVector = if (isAscending) KmIcons.arrowUpward else KmIcons.arrowDownward,
                contentDescription = null,
            )
        }
    }
}
