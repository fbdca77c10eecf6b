/*
 * Saves an order header with its lines and then records a telemetry story event. The write
 * strategy depends on the configured functionality mode. execute reads that mode from the context
 * config and passes the order to the divided or unified handler. Any non-fatal exception is turned
 * into a repository domain error inside the either block. Each handler runs its writes in one
 * orderRepository transaction and emits the event only after inTransaction returns without
 * throwing.
 */
package it.solvatia.talritec.core.usecase.client.messages.orders

import arrow.core.Either
import arrow.core.nonFatalOrThrow
import arrow.core.raise.either

import it.talritec.core.telemetry.StoryEventSink
import it.talritec.core.telemetry.StorySource
import it.talritec.core.telemetry.StoryStep
import it.talritec.core.telemetry.order.OrderStoryEvent
import it.talritec.core.telemetry.order.orderStory
import it.solvatia.talritec.core.data.repository.OrderLineRepository
import it.solvatia.talritec.core.data.repository.OrderRepository
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.models.usecase.FunctionalityMode
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.UseCaseContext
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError

import javax.inject.Inject

class EditOrderLineSequenceUseCase @Inject constructor(
    override val context: UseCaseContext,
    private val orderRepository: OrderRepository,
    private val orderLineRepository: OrderLineRepository,
    private val storyEventSink: StoryEventSink
) : UseCaseBase<OrderWithLines, Unit>() {

    override suspend fun execute(params: OrderWithLines): Either<UseCaseDomainError, Unit> = either{

        try {
            val functionalityMode = context.useCaseConfig.value.functionalityMode
            // Only DIVIDED_ORDER selects the insert-only path; every other mode goes through the
            // unified replace path.
            when(functionalityMode) {
                FunctionalityMode.DIVIDED_ORDER -> {
                    handleDividedOrder(params)
                }
                else -> {
                    handleUnifiedOrder(params)
                }
            }
        } catch (e: Throwable) {
            // nonFatalOrThrow rethrows fatal throwables such as coroutine cancellation, so only
            // non-fatal failures become a RepositoryErrorUseCase.
            raise(UseCaseDomainError.RepositoryErrorUseCase(e.nonFatalOrThrow()))
        }
    }

    // Divided: aggiunta tavolo (nessun replace, solo inserimento tavolo+linee)
    private suspend fun handleDividedOrder(
        params: OrderWithLines
    ) {
        orderRepository.inTransaction {
            orderRepository.insert(params.order)
            // Lines are inserted without removing any lines already stored for this order.
            orderLineRepository.insertAll(params.lines)
        }
        // The event is sent outside the transaction but still inside the try, so a failure here is
        // also reported as a repository error even though the data is already saved.
        storyEventSink.orderStory(
            OrderStoryEvent(
                sessionUniqueId = params.order.sessionUniqueId,
                step = StoryStep.NEW_ORDER,
                source = StorySource.CLIENT_USE_CASE,
                message = "CLIENT: NewOrder saved (divided) id=${params.order.id} ref=${params.order.referenceId}",
                orderId = params.order.id,
                referenceId = params.order.referenceId,
                extraTags = mapOf("functionalityMode" to context.useCaseConfig.value.functionalityMode.name)
            )
        )
    }

    // Unified: aggiornamento unico (upsert testata e sostituzione linee)
    private suspend fun handleUnifiedOrder(
        params: OrderWithLines
    ) {
        orderRepository.inTransaction {
            orderRepository.upsert(params.order)
            // Deleting first makes the stored lines match params.lines exactly: with stored A and
            // B and incoming B' and C, the result is B' and C, and A is not left behind.
            orderLineRepository.deleteByOrderId(params.order.id)
            orderLineRepository.insertAll(params.lines)
        }
        storyEventSink.orderStory(
            OrderStoryEvent(
                sessionUniqueId = params.order.sessionUniqueId,
                step = StoryStep.NEW_ORDER,
                source = StorySource.CLIENT_USE_CASE,
                message = "CLIENT: NewOrder saved (unified) id=${params.order.id} ref=${params.order.referenceId}",
                orderId = params.order.id,
                referenceId = params.order.referenceId,
                extraTags = mapOf("functionalityMode" to context.useCaseConfig.value.functionalityMode.name)
            )
        )
    }

}
