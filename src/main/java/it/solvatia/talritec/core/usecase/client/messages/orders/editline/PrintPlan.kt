/*
 * Print decision plus the order payload holding only completed edited lines.
 */
package it.solvatia.talritec.core.usecase.client.messages.orders.editline

import it.solvatia.talritec.core.models.OrderWithLines

data class PrintPlan(
    val shouldPrint: Boolean,
    val payload: OrderWithLines
)
