/*
 * Lists the line ids an edit-line plan would write, in mutation order and with duplicates kept.
 */
package it.solvatia.talritec.core.usecase.client.messages.orders.editline

fun EditLinePlan.appliedLineIds(): List<Int> =
    when (this) {
        EditLinePlan.Noop -> emptyList()
        is EditLinePlan.Apply -> lineMutations.map { it.id }
    }
