/*
 * Adapts a per-colour span function to an index-based one. The span scope is passed through
 * unchanged, and items[index] picks the colour.
 */
package it.solvatia.talritec.features.settings.screens.status

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.ui.graphics.Color

class PresetColorGridSpan(
    private val span: LazyGridItemSpanScope.(Color) -> GridItemSpan,
    private val items: List<Color>
) : (LazyGridItemSpanScope, Int) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, index: Int) = span.invoke(scope, items[index])
}
