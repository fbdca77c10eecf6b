package it.solvatia.talritec.core.orchestrator.contracts

import arrow.core.Either

import it.solvatia.talritec.core.common.DomainError

/**
 * A minimal event bus for domain outcomes.
 *
 * [Either] is used to represent both success and failure in a type-safe way. Events can carry either:
 * - a successful [DomainEvent]
 * - or a [DomainError]
 * This allows subscribers to react uniformly to domain outcomes without relying on exceptions.
 *
 * - Use [subscribe] to listen for domain events for a destination id.
 * - Use [publish] to emit domain events; each subscriber decides how to react to the
 *   [Either] outcome.
 */
interface EventBus {
    /**
     * Listeners are keyed by destination id and receive both successes and errors.
     */
    fun subscribe(destinationId: Int, listener: (Either<DomainError, DomainEvent>) -> Unit)

    /**
     * The outcome is passed as Either, so failures reach subscribers without exceptions.
     */
    fun publish(event: Either<DomainError, DomainEvent>)

    /**
     * The default does nothing, so unsubscribing has no effect unless an implementation overrides
     * it.
     */
    fun unsubscribe(destinationId: Int, listener: (Either<DomainError, DomainEvent>) -> Unit) {}
}
