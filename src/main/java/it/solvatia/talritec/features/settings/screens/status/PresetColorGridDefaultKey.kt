/*
 * A key function that returns null for every colour.
 */
package it.solvatia.talritec.features.settings.screens.status

import androidx.compose.ui.graphics.Color

object PresetColorGridDefaultKey : (Color) -> Any? {
    override fun invoke(item: Color): Any? = null
}
