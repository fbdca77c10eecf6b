/*
 * Draws one preset swatch of a lazy colour grid as a 36 dp rounded square filled with the colour
 * at the given index. When that colour matches the selected one, its border thickens and switches
 * to the theme's primary colour. Clicking the swatch reports its colour through onColorSelected.
 */
package it.solvatia.talritec.features.settings.screens.status

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.toArgb
import androidx.compose.ui.unit.dp

class PresetColorGridItemContent(
    private val items: List<Color>,
    private val selectedColor: Color,
    private val onColorSelected: (Color) -> Unit
) : @Composable LazyGridItemScope.(Int) -> Unit {
    @Composable
    override fun invoke(scope: LazyGridItemScope, index: Int) {
        with(scope) {
            val item = items[index]
            // Matching compares packed ARGB ints, so two Color values that convert to the same
            // ARGB count as selected even if they are held in different colour spaces.
            val isSelected = selectedColor.toArgb() == item.toArgb()

            Box(
                Modifier
                    .size(36.dp)
                        .background(item, RoundedCornerShape(6.dp))
                        .border(
                            width = if (isSelected) 2.dp else 1.dp,
                            color = if (isSelected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outline,
                            shape = RoundedCornerShape(6.dp)
                        )
                        .clickable(onClick = remember(onColorSelected, item) {{ onColorSelected(item) }})
            )
        }
    }
}
