/*
 * Display data for a checklist quick action; selectionState copies selected unless passed
 * separately, and it may be null.
 */
package it.solvatia.talritec.features.orders.checklist

import androidx.compose.ui.graphics.vector.ImageVector

internal data class ChecklistQuickActionData(
    val label: String,
    val icon: ImageVector,
    val selected: Boolean,
    val selectionState: Boolean? = selected
)
