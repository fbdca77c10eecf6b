/*
 * Lists the checklist's actions as a sealed set, so a when over them can cover every case without
 * an else branch.
 */
package it.solvatia.talritec.features.orders.checklist

import it.solvatia.talritec.core.models.OrderWithLines

sealed interface ChecklistAction {
    data class Open(val order: OrderWithLines) : ChecklistAction
    data class PrintSelected(val order: OrderWithLines, val selectedLineIds: List<Int>) : ChecklistAction
    data object Dismiss : ChecklistAction
}
