package it.solvatia.talritec.core.orchestrator.client.events

import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.orchestrator.contracts.DomainEventHandler
import it.solvatia.talritec.core.orchestrator.contracts.events.SharedConfigUpsertedDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.toDomainResult
import it.solvatia.talritec.core.usecase.client.messages.config.UpsertSharedConfigUseCase
import javax.inject.Inject

/**
 * CLIENT – salva la configurazione condivisa ricevuta via [UpsertSharedConfigUseCase].
 */
class SharedConfigUpsertedDomainEventHandler @Inject constructor(
    useCase: UpsertSharedConfigUseCase,
) : DomainEventHandler<SharedConfigUpsertedDomainEvent> by useCase.toDomainResult(
    { event -> event.response },
    { DomainError.UnknownError },
)
