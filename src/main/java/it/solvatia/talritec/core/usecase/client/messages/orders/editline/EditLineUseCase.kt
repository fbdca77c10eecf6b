/*
 * Applies the edited order lines carried by an EditLineResponse to the orders stored locally.
 * execute groups the edited lines by order id. For each order it loads the local order for the
 * configured local destination, merges the edits into its lines and counts the productive lines
 * still open. It then keeps only the lines that carry a fresh edit, builds an EditLinePlan and
 * hands it to the interpreter. Telemetry is notified at each stage, and the ids of applied lines
 * are gathered across orders and reported once at the end; a failed config load or read stops the
 * whole run.
 */
package it.solvatia.talritec.core.usecase.client.messages.orders.editline

import arrow.core.Either
import arrow.core.raise.either

import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.models.groupByOrderId
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.UseCaseContext
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.messages.orders.EditLineResponse
import it.solvatia.talritec.core.usecase.policy.DefaultCompletionRules

import javax.inject.Inject

class EditLineUseCase @Inject constructor(
    override val context: UseCaseContext,
    private val readPort: EditLineReadPort,
    private val configProvider: EditLineConfigProvider,
    private val planInterpreter: EditLinePlanInterpreter,
    private val telemetry: EditLineTelemetry,
) : UseCaseBase<EditLineResponse, Unit>() {

    /**
     * Snapshot for one order: original is the order as loaded, merged has the edited lines folded
     * in, and openProductiveLinesAfter counts the lines in merged that are productive and not
     * closed.
     */
    data class OrderEditContext(
        val orderId: Int,
        val original: OrderWithLines,
        val merged: OrderWithLines,
        val isRemoteSender: Boolean,
        val openProductiveLinesAfter: Int,
    ) {
        /**
         * True only when no productive line of the merged order is still open; with 2 open lines
         * it is false.
         */
        val allProductiveLinesClosed: Boolean
            get() = openProductiveLinesAfter == 0
    }

    override suspend fun execute(params: EditLineResponse): Either<UseCaseDomainError, Unit> = either {
        val editedLines = params.lines
        // An empty response returns success without loading config or emitting any telemetry.
        if (editedLines.isEmpty()) return@either

        telemetry.onResponse(params)
        val senderId = params.senderId
        val config = configProvider.load().bind()
        telemetry.onConfigLoaded(config.ordersConfig, config.localDestinationId)
        val appliedIds = mutableListOf<Int>()

        // An order whose context comes back null is skipped with continue, so the remaining orders
        // are still processed.
        for ((orderId, lines) in editedLines.groupByOrderId()) {
            val ctx = buildOrderEditContext(
                orderId = orderId,
                editedLines = lines,
                senderId = senderId,
                config = config,
            ).bind() ?: continue
            telemetry.onOrderContextBuilt(ctx, senderId)
            val applied = applyEditedLines(config, params, senderId, ctx, lines).bind()
            appliedIds += applied
            telemetry.onStory(
                params = params,
                order = ctx.merged,
                isRemote = ctx.isRemoteSender,
                allClosed = ctx.allProductiveLinesClosed,
                editedLineIds = lines.map { it.id },
            )
        }
        telemetry.onAppliedLines(appliedIds)
    }

    private suspend fun buildOrderEditContext(
        orderId: Int,
        editedLines: List<OrderLine>,
        senderId: Int,
        config: EditLineClientConfig,
    ): Either<UseCaseDomainError, OrderEditContext?> = either {
        val head = editedLines.firstOrNull() ?: return@either null
        // The first edited line supplies the session id, creation time and external id used to
        // find the local order; a null result means the order is not known locally.
        val current = readPort.loadOrderWithLinesForDestination(
            orderId = orderId,
            sessionUniqueId = head.sessionUniqueId,
            creationDateTime = head.creationDateTime,
            destinationId = config.localDestinationId,
            externalId = head.externalId,
        ).bind() ?: return@either null
        val merged = current.copy(lines = current.lines.mergeWith(editedLines))
        val openAfter = merged.lines.count { line ->
            DefaultCompletionRules.isProductive(line) &&
                !DefaultCompletionRules.isClosed(line)
        }
        // isRemoteSender is true whenever the sender id differs from the local destination id.
        OrderEditContext(
            orderId = orderId,
            original = current,
            merged = merged,
            isRemoteSender = senderId != config.localDestinationId,
            openProductiveLinesAfter = openAfter,
        )
    }

    private suspend fun applyEditedLines(
        config: EditLineClientConfig,
        response: EditLineResponse,
        senderId: Int,
        ctx: OrderEditContext,
        lines: List<OrderLine>,
    ): Either<UseCaseDomainError, List<Int>> = Either.catch {
        // In server mode the edit is treated as a client update sync, and this flag is passed to
        // the freshness check.
        val isClientUpdateSync = config.appMode == ApplicationMode.SERVER
        // Keep only wire lines that match exactly one local line and carry a fresh edit for it
        val linesToApply = lines.filter { wireLine ->
            val localBase = ctx.original.lines.selectEditedLocalLines(listOf(wireLine)).singleOrNull()
                ?: return@filter false
            wireLine.isFreshServerEditFor(localBase, isClientUpdateSync)
        }
        // When no line passes the filter, no plan is built or run and an empty id list is
        // returned.
        if (linesToApply.isEmpty()) return@catch emptyList()
        // Lines are selected from merged, so the plan sees local lines with the edits already
        // applied, while freshness was checked against original.
        val localLinesToApply = ctx.merged.lines.selectEditedLocalLines(linesToApply)
        // A print-state-only response applies the selected lines directly and skips the workflow
        // decision.
        val plan = if (response.printStateOnly) {
            EditLinePlan.Apply(localLinesToApply, null)
        } else {
            EditLineWorkflow.plan(
                ctx.toDecisionContext(
                    editedLines = localLinesToApply,
                    config = config,
                    senderId = senderId,
                    skipAutoPrint = response.skipAutoPrint,
                )
            )
        }
        // The plan is run before its ids are read, and exceptions thrown here are wrapped as
        // RepositoryErrorUseCase by the mapLeft below.
        planInterpreter.apply(plan)
        plan.appliedLineIds()
    }.mapLeft { UseCaseDomainError.RepositoryErrorUseCase(it) }
}
