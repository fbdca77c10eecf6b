/*
 * Turns a per-colour key function into an index-based one by reading items[index].
 */
package it.solvatia.talritec.features.settings.screens.status

import androidx.compose.ui.graphics.Color

class PresetColorGridKey(
    private val key: (Color) -> Any,
    private val items: List<Color>
) : (Int) -> Any {
    override fun invoke(index: Int) = key.invoke(items[index])
}
