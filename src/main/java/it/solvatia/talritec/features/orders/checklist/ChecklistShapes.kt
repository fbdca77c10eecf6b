/*
 * Rounded-corner shapes shared by the checklist pieces, with radii shrinking from the outer sheet
 * at 28dp through the list, footer button and selection down to the 6dp checkbox.
 */
package it.solvatia.talritec.features.orders.checklist

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

internal val checklistSheetShape: Shape = RoundedCornerShape(28.dp)
internal val checklistListShape: Shape = RoundedCornerShape(16.dp)
internal val checklistFooterButtonShape: Shape = RoundedCornerShape(14.dp)
internal val checklistSelectionShape: Shape = RoundedCornerShape(12.dp)
internal val checklistCheckboxShape: Shape = RoundedCornerShape(6.dp)
