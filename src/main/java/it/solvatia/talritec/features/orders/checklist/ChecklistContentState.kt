/*
 * Holds what the checklist content shows: reference, operator, accent colour and lines, plus flags
 * for showing sections and enabling sequence printing.
 */
package it.solvatia.talritec.features.orders.checklist

import androidx.compose.ui.graphics.Color

data class ChecklistContentState(
    val referenceId: Int,
    val operatorName: String,
    val accent: Color,
    val lines: List<ChecklistUiLine>,
    val showSequences: Boolean,
    val showNotifications: Boolean,
    val canPrintCurrentSequence: Boolean,
)
