/*
 * Three fixed sample entries, each pairing the same filled chevron icon with an Italian title and
 * description; enum order is FIRST, SECOND, THIRD.
 */
package it.solvatia.talritec.core.designsystem.settings

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ChevronRight
import androidx.compose.ui.graphics.vector.ImageVector

enum class SampleOption(val icon: ImageVector, val title: String, val desc: String){
    FIRST(Icons.Filled.ChevronRight, "Primo", "Descrizione primo"),
    SECOND(Icons.Filled.ChevronRight, "Secondo", "Descrizione secondo"),
    THIRD(Icons.Filled.ChevronRight, "Terzo", "Descrizione terzo");
}
