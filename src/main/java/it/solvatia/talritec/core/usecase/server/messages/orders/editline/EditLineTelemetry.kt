package it.solvatia.talritec.core.usecase.server.messages.orders.editline

import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.usecase.contracts.messages.orders.EditLineRequest

/**
 * Hooks that receive the edit-line flow's diagnostic data: the incoming request, the targeted
 * lines, the order snapshot after the edit, and a story combining config and transaction result.
 */
interface EditLineTelemetry { fun onRequest(params: EditLineRequest); fun onTargetLines(lines: List<OrderLine>); fun onPostEdit(orderId: Int, snapshot: OrderWithLines?); fun onStory(params: EditLineRequest, snapshot: OrderWithLines?, config: EditConfig, tx: EditTransactionResult) }
