/*
 * Completes an order group: it loads every order that shares the request's reference and session,
 * asks CompleteOrderWorkflow for a plan, and only then acts on it. The steps run in a fixed order:
 * request telemetry, an optional local write through the versioned writer, apply telemetry, and
 * finally scheduling the MCQ notice and the print job. Success returns a response built from the
 * loaded group. Failures become domain errors, except coroutine cancellation.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.completeorder

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import it.solvatia.talritec.core.data.sync.VersionedWriter
import it.solvatia.talritec.core.usecase.contracts.UseCaseContext
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.VersionedBaseUseCase
import it.solvatia.talritec.core.usecase.contracts.messages.orders.CompleteOrderRequest
import it.solvatia.talritec.core.usecase.contracts.messages.orders.CompleteOrderResponse
import it.solvatia.talritec.core.usecase.policy.CompletionPlan
import it.solvatia.talritec.core.usecase.server.messages.orders.neworder.EpochMsClock
import java.util.concurrent.CancellationException
import javax.inject.Inject

class CompleteOrderUseCase @Inject constructor(
    override val context: UseCaseContext,
    private val readPort: CompleteOrderReadPort,
    private val planInterpreter: CompleteOrderPlanInterpreter,
    private val telemetry: CompleteOrderTelemetry,
    private val mcqNotifier: CompleteOrderMcqNotifier,
    private val printer: CompleteOrderPrinter,
    private val clock: EpochMsClock,
    versionedWriter: VersionedWriter,
) : VersionedBaseUseCase<CompleteOrderRequest, CompleteOrderResponse>(context, versionedWriter) {

    override suspend fun execute(params: CompleteOrderRequest): Either<UseCaseDomainError, CompleteOrderResponse> {
        return try {
            val scope = params.completionScope()
            val allOrders = readPort.loadOrderGroup(scope.referenceId, scope.sessionUniqueId)
            val config = context.useCaseConfig.value
            // The clock is passed as a function reference, so the workflow reads the time itself
            // rather than getting one fixed timestamp from here.
            val workflow = CompleteOrderWorkflow.plan(
                allOrders,
                CompleteOrderWorkflow.Config(
                    config.autoCompleteOrders,
                    readPort.localDestinationId(),
                    readPort.mcqConfig(),
                ),
                params.senderId,
                params.forced,
                clock::nowEpochMs,
            )
            telemetry.onRequest(allOrders, params, workflow.plan)

            // A null localWrite skips the write entirely, but onApply telemetry still runs and the
            // MCQ notice or print can still be scheduled.
            workflow.localWrite?.let { localWrite ->
                versionedWriter.write {
                    applyPlan(
                        interpreter = planInterpreter,
                        plan = workflow.plan,
                        group = allOrders,
                        markAskConfirmationLocally = localWrite.markAskConfirmationLocally,
                        askConfirmationOrderIds = localWrite.askConfirmationOrderIds,
                    )
                }
            }
            telemetry.onApply(allOrders, params, workflow.plan)

            workflow.mcqNumberToSend?.let(mcqNotifier::schedule)
            // Printing, like the MCQ send, is scheduled only after the write has returned.
            (workflow.plan as? CompletionPlan.Apply)?.printPayloadOrNull(allOrders)?.let(printer::schedule)

            CompleteOrderResponse(
                orderId = params.orderId,
                senderId = params.senderId,
                referenceId = scope.referenceId,
                sessionUniqueId = scope.sessionUniqueId,
                destinationIds = allOrders.map { it.order.destinationId }.distinct(),
            ).right()
        } catch (cancellation: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation propagates instead of becoming an
            // error result; this catch must come before the Throwable one.
            throw cancellation
        } catch (throwable: Throwable) {
            // Only these two exception types map to NotFound, with a fallback message when theirs
            // is null; any other throwable is wrapped as a repository error.
            if (throwable is IllegalStateException || throwable is NoSuchElementException) {
                UseCaseDomainError.NotFound(throwable.message ?: "Order group not found").left()
            } else {
                UseCaseDomainError.RepositoryErrorUseCase(throwable).left()
            }
        }
    }
}
