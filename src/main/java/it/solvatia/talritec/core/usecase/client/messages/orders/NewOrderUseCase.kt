/*
 * Stores an incoming NewOrder message (one order plus its lines) and then records a NEW_ORDER
 * telemetry story event. execute reads the configured functionality mode on every call and picks
 * one of two write paths: plain inserts, or a transactional upsert that guards against older
 * versions and merges lines. Any exception thrown on either path comes back as a Left with
 * RepositoryErrorUseCase instead of propagating, and success is Right(Unit).
 */
package it.solvatia.talritec.core.usecase.client.messages.orders

import arrow.core.Either
import arrow.core.raise.fold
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

/**
 * Use case per la gestione del messaggio "NewOrder".
 *
 */
class NewOrderUseCase @Inject constructor(
    override val context: UseCaseContext,
    private val orderRepository: OrderRepository,
    private val orderLineRepository: OrderLineRepository,
    private val storyEventSink: StoryEventSink
) : UseCaseBase<OrderWithLines, Unit>() {

    /**
     * Exceptions thrown inside block go to catch, errors raised as UseCaseDomainError go to
     * recover, and a completed block goes to transform.
     */
    override suspend fun execute(params: OrderWithLines): Either<UseCaseDomainError, Unit> =
        fold(
            block = {
        when (context.useCaseConfig.value.functionalityMode) {
            // Only DIVIDED_ORDER takes the insert path; every other mode value falls through to
            // the unified merge.
            FunctionalityMode.DIVIDED_ORDER -> handleDividedOrder(params)
            else -> handleUnifiedOrder(params)
        }
            Unit
            },
            catch = { e -> Either.Left(UseCaseDomainError.RepositoryErrorUseCase(e)) },
            recover = { error: UseCaseDomainError -> Either.Left(error) },
            transform = { Either.Right(it) }
        )

    private suspend fun handleDividedOrder(params: OrderWithLines) {
        // The order and line inserts run as two separate calls outside inTransaction, with no
        // version check and no merge with stored rows.
        orderRepository.insert(params.order)
        orderLineRepository.insertAll(params.lines)
        storyEventSink.orderStory(
            OrderStoryEvent(
                sessionUniqueId = params.order.sessionUniqueId,
                step = StoryStep.NEW_ORDER,
                source = StorySource.CLIENT_USE_CASE,
                message = "CLIENT: NewOrder saved (divided) id=${params.order.id} ref=${params.order.referenceId}",
                orderId = params.order.id,
                referenceId = params.order.referenceId,
                extraTags = mapOf(
                    "functionalityMode" to context.useCaseConfig.value.functionalityMode.name
                )
            )
        )
    }

    private suspend fun handleUnifiedOrder(params: OrderWithLines) {
        val incomingOrder = params.order
        val persisted = orderRepository.inTransaction {
            val existingOrder = orderRepository.getById(incomingOrder.id)
            // A stored order wins only when the incoming version is positive and the stored one is
            // strictly newer. For example, stored 5 and incoming 3 keeps the stored order, while
            // incoming 0 always overwrites it.
            val orderToStore = if (
                existingOrder != null &&
                incomingOrder.version > 0 &&
                existingOrder.version > incomingOrder.version
            ) {
                existingOrder
            } else {
                incomingOrder
            }
            // A null fulfillment or blank notes on the chosen order fall back to the stored
            // order's values, so an update cannot blank them out.
            val storedFulfillment = orderToStore.fulfillmentJson ?: existingOrder?.fulfillmentJson
            val storedResourceNotes = orderToStore.resourceNotes.ifBlank { existingOrder?.resourceNotes ?: "" }
            val normalizedOrder = orderToStore.copy(
                fulfillmentJson = storedFulfillment,
                resourceNotes = storedResourceNotes
            )
            orderRepository.upsert(normalizedOrder)

            // Merge the incoming server snapshot of the lines with the locally stored ones.
            val existingLines = orderLineRepository.getLinesByOrderId(normalizedOrder.id).orEmpty()
            // This uses the incoming order's version even when the stored order was kept. For
            // example, order version 3 with line versions 2 and 4 gives 4, and with no lines it
            // gives 3.
            val incomingVersion = maxOf(
                incomingOrder.version,
                params.lines.maxOfOrNull { it.version } ?: 0L
            )
            val mergedLines = params.lines.mergeServerSnapshot(
                existingLines,
                incomingVersion
            )
            // Inside the same transaction, the order's lines are deleted and the merged list is
            // inserted in their place.
            orderLineRepository.deleteByOrderId(normalizedOrder.id)
            orderLineRepository.insertAll(mergedLines)
            normalizedOrder
        }
        // The event is emitted only after the transaction returns, and it reports the ids of the
        // stored order, which may be the existing one rather than the incoming one.
        storyEventSink.orderStory(
            OrderStoryEvent(
                sessionUniqueId = persisted.sessionUniqueId,
                step = StoryStep.NEW_ORDER,
                source = StorySource.CLIENT_USE_CASE,
                message = "CLIENT: NewOrder saved (unified) id=${persisted.id} ref=${persisted.referenceId}",
                orderId = persisted.id,
                referenceId = persisted.referenceId,
                extraTags = mapOf(
                    "functionalityMode" to context.useCaseConfig.value.functionalityMode.name
                )
            )
        )
    }

}
