/*
 * Builds the decision context for the edit-line rules from an order edit context, the edited lines
 * and the client config.
 */
@file:JvmName("EditLineRuleKt")

package it.solvatia.talritec.core.usecase.client.messages.orders.editline

import it.solvatia.talritec.core.common.os.getNow
import it.solvatia.talritec.core.models.OrderLine

/**
 * Order state comes from the receiver and the flags from the orders config; now is passed as a
 * lambda, so getNow runs when the context calls it, not when it is built.
 */
fun EditLineUseCase.OrderEditContext.toDecisionContext(
    editedLines: List<OrderLine>,
    config: EditLineClientConfig,
    senderId: Int,
    skipAutoPrint: Boolean = false
): EditLineDecisionContext =
    EditLineDecisionContext(
        original = this.original,
        merged = this.merged,
        editedLines = editedLines,
        isRemoteSender = this.isRemoteSender,
        keepOrders = config.ordersConfig.keepOrdersWithCompletedLines,
        auto = config.ordersConfig.isAutoCompletable,
        allClosed = this.allProductiveLinesClosed,
        senderId = senderId,
        localDestinationId = config.localDestinationId,
        now = { getNow() },
        skipAutoPrint = skipAutoPrint
    )
