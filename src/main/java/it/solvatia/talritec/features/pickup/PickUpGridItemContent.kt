package it.solvatia.talritec.features.pickup

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import it.solvatia.talritec.features.pickup.ui.PickUpCard

/**
 * Grid item content of the pick-up grid: renders the item at the given
 * index as a full-width [PickUpCard] at least 140dp tall.
 */
internal class PickUpGridItemContent(
    private val items: List<PickUpItemUi>,
) {
    /**
     * The scope parameter is never used; only the index selects what is drawn.
     */
    @Composable
    operator fun invoke(
        scope: LazyGridItemScope,
        index: Int,
    ) {
        // Indexes come from the grid and must match the captured items, or the lookup throws.
        val item = items[index]
        PickUpCard(
            ui = item,
            modifier = Modifier.fillMaxWidth().defaultMinSize(minHeight = 140.dp),
        )
    }
}
