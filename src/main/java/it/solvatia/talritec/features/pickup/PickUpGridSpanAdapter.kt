package it.solvatia.talritec.features.pickup

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

/**
 * Captures [items] so [invoke] resolves the item at the given index and
 * returns its span.
 */
internal class PickUpGridSpanAdapter(
    private val span: (LazyGridItemSpanScope, PickUpItemUi) -> GridItemSpan,
    private val items: List<PickUpItemUi>,
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    /**
     * The scope is passed through unchanged, so the span lambda can read grid line details for the
     * resolved item.
     */
    override fun invoke(
        scope: LazyGridItemSpanScope,
        index: Int,
    ): GridItemSpan = span(scope, items[index])
}
