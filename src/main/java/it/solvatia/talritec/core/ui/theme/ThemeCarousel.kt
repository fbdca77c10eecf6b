/*
 * Shows theme choices as a horizontal lazy row of fixed-width cards and reports the tapped brand
 * through onSelect. The selection itself is held by the caller: a tap changes nothing here until
 * the caller passes a new selectedBrand.
 */
package it.solvatia.talritec.core.ui.theme

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import it.solvatia.talritec.core.models.user.ThemeBrand
import it.solvatia.talritec.core.models.user.ThemeOption

/** Horizontally scrolling row of [ThemeCard]s, one per option; the [selectedBrand] card is marked. */
@Composable
fun ThemeCarousel(
    options: List<ThemeOption>,
    selectedBrand: ThemeBrand,
    onSelect: (ThemeBrand) -> Unit,
    modifier: Modifier = Modifier,
) {
    // 16dp padding at the sides and 8dp above and below, with 12dp between cards; every card is
    // 160dp wide.
    LazyRow(
        modifier = modifier,
        contentPadding = PaddingValues(horizontal = 16.dp, vertical = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(12.dp),
    ) {
        // Keyed by option id, so each card keeps its identity when the list changes; ids must be
        // unique, since LazyRow throws on duplicate keys. The same id is compared with
        // selectedBrand to mark the card.
        items(options, key = { it.id }) { option ->
            ThemeCard(
                option = option,
                selected = option.id == selectedBrand,
                onClick = onSelect,
                modifier = Modifier.width(160.dp),
            )
        }
    }
}
