/*
 * Adapts a per-colour content-type function to the grid's index-based form through items[index].
 */
package it.solvatia.talritec.features.settings.screens.status

import androidx.compose.ui.graphics.Color

class PresetColorGridContentType(
    private val contentType: (Color) -> Any?,
    private val items: List<Color>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
