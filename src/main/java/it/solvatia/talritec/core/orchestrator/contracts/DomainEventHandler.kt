package it.solvatia.talritec.core.orchestrator.contracts

import arrow.core.Either

import it.solvatia.talritec.core.common.DomainError

/**
 * A handler for domain-level events. A domain event is a fact about something that has already
 * happened. Handlers may trigger side effects such as notifications, persistence, or integration
 * with external systems.
 *
 * This interface separates the conceptual event from the behavior that reacts to it. Events
 * ([DomainEvent]) describe what happened, while handlers ([DomainEventHandler]) define how to react.
 *
 * The handler returns an [Either] where:
 * - [Either.Left] contains a [DomainError] describing a failure.
 * - [Either.Right] indicates successful processing.
 */
interface DomainEventHandler<in T : DomainEvent> {
    /**
     * Contravariant T lets a handler of a supertype serve any event subtype.
     */
    suspend operator fun invoke(domainEvent: T): Either<DomainError, Unit> =
        handle(domainEvent)

    /**
     * Right(Unit) signals only that processing succeeded; no value is returned.
     */
    suspend fun handle(domainEvent: T): Either<DomainError, Unit>
}
