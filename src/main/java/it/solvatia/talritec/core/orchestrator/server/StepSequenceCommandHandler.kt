package it.solvatia.talritec.core.orchestrator.server

import it.solvatia.talritec.core.orchestrator.contracts.CommandHandler
import it.solvatia.talritec.core.orchestrator.contracts.commands.StepSequenceCommand
import it.solvatia.talritec.core.orchestrator.contracts.events.SequenceSteppedDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.toDomainEventHandler
import it.solvatia.talritec.core.usecase.server.messages.orders.StepSequenceUseCase
import javax.inject.Inject

class StepSequenceCommandHandler @Inject constructor(
    useCase: StepSequenceUseCase
) : CommandHandler<StepSequenceCommand> by useCase.toDomainEventHandler(
    { command, _ ->
        val destinationIds = command.destinationIds
        /**
         * The lambda builds the event from resourceId and newSequence in command.params and from
         * destinationIds on the command itself, and ignores its second argument, unlike the
         * sibling handlers, which pass it on as response.
         */
        val resourceId = command.params.resourceId
        val newSequence = command.params.newSequence

        SequenceSteppedDomainEvent(
            resourceId = resourceId,
            newSequence = newSequence,
            destinationIds = destinationIds
        )
    }
)
