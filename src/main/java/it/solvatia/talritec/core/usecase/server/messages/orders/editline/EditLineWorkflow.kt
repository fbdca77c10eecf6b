/*
 * Turns an edit-line request and the stored order state into an EditLinePlan, without writing
 * anything itself. plan returns Noop when the preconditions or the print-state-only check fail.
 * Otherwise it stages the line changes through EditLineRules. A print-state-only request then
 * yields just the clicked line. Other requests are previewed against the order snapshot: a remote
 * sender who leaves no open productive lines goes to the remote confirmation branch, and everyone
 * else goes to the normal branch, which may complete the order and collect the newly completed
 * lines for printing.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.editline

import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderStatus
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.models.toNeedsConfirmationIfNeeded
import it.solvatia.talritec.core.models.app.OrdersConfig
import it.solvatia.talritec.core.models.app.StatusConfigType
import it.solvatia.talritec.core.usecase.contracts.messages.orders.EditLineRequest
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

object EditLineWorkflow {

    fun plan(input: Input): EditLinePlan {
        val params = input.params
        val storedLines = input.storedLines
        // A rejected request still returns the current snapshot, so callers get an order base on
        // every path.
        if (!EditLineRules.validatePreconditions(storedLines, params) || !isValidPrintStateOnlyRequest(params)) {
            return EditLinePlan.Noop(input.orderSnapshotForKey)
        }

        val staging = EditLineRules.stageLines(
            lines = storedLines,
            clickedLineId = params.orderLineId,
            statusConfigType = input.statusConfigType,
            blockAfterCompletion = input.blockAfterCompletion,
            requestedTargetStatus = params.targetStatus,
            incrementPrintCount = params.incrementPrintCount,
            printStateOnly = params.printStateOnly,
            printedAtEpochMs = params.printedAtEpochMs
        )

        if (params.printStateOnly) {
            // Only the clicked line's staged copy is written; there is no order change, no print
            // payload and printing is not allowed.
            return EditLinePlan.Apply(
                lineMutations = staging.stagedLines.filter { it.id == params.orderLineId },
                orderMutation = null,
                orderBase = input.orderSnapshotForKey,
                printPayloadLines = emptyList(),
                printAllowedByBusiness = false
            )
        }

        val preview = EditLineRules.mergePreview(input.orderSnapshotForKey, staging.stagedLines)
        val counts = EditLineRules.productiveCounts(preview)
        // The request's creationDateTime is read as epoch milliseconds and becomes the completion
        // time of any order completed below.
        val completionInstant = Instant.fromEpochMilliseconds(params.creationDateTime)
        // Auto-completion needs isAutoCompletable true and keepOrdersWithCompletedLines false.
        val canAutoCompleteOrder = input.ordersConfig.isAutoCompletable && !input.ordersConfig.keepOrdersWithCompletedLines

        val remoteSnapshot = remoteSnapshotIfEligible(input, counts.openProdAfterPreview)
        if (remoteSnapshot != null) {
            // The shown branch always returns an Apply, so an eligible remote snapshot never
            // reaches buildNormalPlan.
            buildRemoteConfirmationPlan(input, remoteSnapshot, staging, completionInstant)?.let { return it }
        }

        return buildNormalPlan(
            input = input,
            staging = staging,
            isClosable = counts.isClosable,
            completionInstant = completionInstant,
            canAutoCompleteOrder = canAutoCompleteOrder
        )
    }

    /**
     * Any request that is not print-state-only passes; a print-state-only one passes only when
     * targetStatus equals expectedStatus.
     */
    private fun isValidPrintStateOnlyRequest(request: EditLineRequest): Boolean =
        !request.printStateOnly || request.targetStatus == request.expectedStatus

    private fun remoteSnapshotIfEligible(
        input: Input,
        openProdAfterPreview: Int
    ): OrderWithLines? {
        val snapshot = input.orderSnapshotForKey ?: return null
        // Eligible only for a remote sender whose preview leaves zero open productive lines; a
        // missing snapshot also gives null.
        if (!input.isRemoteSender || openProdAfterPreview != 0) {
            return null
        }

        return snapshot
    }

    private fun buildRemoteConfirmationPlan(
        input: Input,
        snapshot: OrderWithLines,
        staging: EditLineRules.StagingResult,
        completionInstant: Instant
    ): EditLinePlan? {
        // No order change when orders are kept. A destination other than the sender goes through
        // toNeedsConfirmationIfNeeded. Otherwise the order is completed unless it is already
        // COMPLETED.
        val completedOrder = when {
            input.ordersConfig.keepOrdersWithCompletedLines -> null
            snapshot.order.destinationId != input.params.senderId -> snapshot.order.toNeedsConfirmationIfNeeded()
            else -> snapshot.order.takeIf { it.status != OrderStatus.COMPLETED }
                ?.let { completedOrder(it, completionInstant) }
        }
        // Judged on the snapshot before any mutation, so printing is allowed only when the order
        // was already awaiting confirmation or completed.
        val hadConfirmationStatus = snapshot.order.status == OrderStatus.NEEDS_COMPLETION_CONFIRMATION ||
            snapshot.order.status == OrderStatus.COMPLETED

        return EditLinePlan.Apply(
            lineMutations = staging.stagedLines,
            orderMutation = completedOrder,
            orderBase = completedOrder?.let { snapshot.copy(order = it) } ?: snapshot,
            printPayloadLines = emptyList(),
            printAllowedByBusiness = hadConfirmationStatus
        )
    }

    private fun buildNormalPlan(
        input: Input,
        staging: EditLineRules.StagingResult,
        isClosable: Boolean,
        completionInstant: Instant,
        canAutoCompleteOrder: Boolean
    ): EditLinePlan {
        // Example: with a closable order, a remote sender, no auto-completion and a destination
        // different from the sender, the final takeIf fails and no order mutation is planned.
        val completedOrder = if (isClosable && !input.ordersConfig.keepOrdersWithCompletedLines) {
            input.orderById
                ?.takeIf { it.status != OrderStatus.COMPLETED }
                ?.let { completedOrder(it, completionInstant) }
                ?.takeIf { completed ->
                    canAutoCompleteOrder ||
                        !input.isRemoteSender ||
                        completed.destinationId == input.params.senderId
                }
        } else {
            null
        }

        val snapshot = input.orderById?.let {
            // Only lines that became completed in this staging and belong to orderById's order are
            // printed; without orderById the payload is empty.
            staging.stagedLines
                .filter { line -> line.id in staging.newlyCompletedIds && line.orderId == it.id }
        } ?: emptyList()

        return EditLinePlan.Apply(
            lineMutations = staging.stagedLines,
            orderMutation = completedOrder,
            orderBase = input.orderSnapshotForKey,
            printPayloadLines = snapshot,
            printAllowedByBusiness = true
        )
    }

    private fun completedOrder(order: Order, completionInstant: Instant): Order =
        order.copy(
            completionDateTime = completionInstant,
            status = OrderStatus.COMPLETED
        )

    /**
     * Both order references may be null: the snapshot feeds the preview and the remote branch, and
     * orderById feeds normal completion and printing.
     */
    @Serializable
    data class Input(
        val params: EditLineRequest,
        val storedLines: List<OrderLine>,
        val statusConfigType: StatusConfigType,
        val blockAfterCompletion: Boolean,
        val isRemoteSender: Boolean,
        val orderSnapshotForKey: OrderWithLines?,
        val orderById: Order?,
        val ordersConfig: OrdersConfig
    )
}
