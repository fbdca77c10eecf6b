/*
 * Hooks that the edit-line flow calls to report its config, order context, applied lines and
 * response, and to emit a story event for an order.
 */
package it.solvatia.talritec.core.usecase.client.messages.orders.editline

import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.models.app.OrdersConfig
import it.solvatia.talritec.core.usecase.contracts.messages.orders.EditLineResponse

interface EditLineTelemetry {
    fun onConfigLoaded(config: OrdersConfig, localDestinationId: Int)
    fun onOrderContextBuilt(orderCtx: EditLineUseCase.OrderEditContext, senderId: Int)
    fun onStory(params: EditLineResponse, order: OrderWithLines, isRemote: Boolean, allClosed: Boolean, editedLineIds: List<Int>)
    fun onAppliedLines(updatedLineIds: List<Int>)
    fun onResponse(params: EditLineResponse)
}
