/*
 * Wires the client side of the orchestrator into Hilt as three lookup maps keyed by Kotlin class:
 * incoming domain events to their handlers, plain commands to their handlers, and commands with a
 * result to theirs. Most event handlers wrap one use case from ClientUseCases. Of the six plain
 * commands, five are forwarded through the shared Sender and one, MarkAsReadPlainMessageCommand,
 * runs a local use case. The singleton EventBus ties the maps together: event handlers republish
 * onto it, and the EventFlowAdapter built over that same bus is passed to the result-returning
 * command handlers. Those handlers can therefore pair an outgoing command with the event that
 * later arrives for it.
 */
package it.solvatia.talritec.core.orchestrator.client.di

import arrow.core.Either
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository
import it.solvatia.talritec.core.orchestrator.client.PrintedStateCommandReporter
import it.solvatia.talritec.core.orchestrator.client.events.EnvironmentInitializedDomainEventHandler
import it.solvatia.talritec.core.orchestrator.client.events.LineEditedDomainEventHandler
import it.solvatia.talritec.core.orchestrator.client.events.LogicalOrderSummaryUpdatedDomainEventHandler
import it.solvatia.talritec.core.orchestrator.client.events.ModifyOrderDomainEventHandler
import it.solvatia.talritec.core.orchestrator.client.events.NewOrderCreatedDomainEventHandler
import it.solvatia.talritec.core.orchestrator.client.events.NewPlainMessageCreatedDomainEventHandler
import it.solvatia.talritec.core.orchestrator.client.events.OrderCompletedDomainEventHandler
import it.solvatia.talritec.core.orchestrator.client.events.OrderLineSequenceEditedDomainEventHandler
import it.solvatia.talritec.core.orchestrator.client.events.OrderRecoveredDomainEventHandler
import it.solvatia.talritec.core.orchestrator.client.events.OrdersSyncedDomainEventHandler
import it.solvatia.talritec.core.orchestrator.client.events.SequenceSteppedDomainEventHandler
import it.solvatia.talritec.core.orchestrator.client.events.SharedConfigUpsertedDomainEventHandler
import it.solvatia.talritec.core.orchestrator.client.handlers.AwaitCompleteOrderCommandHandler
import it.solvatia.talritec.core.orchestrator.client.handlers.CompleteOrderCommandHandler
import it.solvatia.talritec.core.orchestrator.client.handlers.EditLineCommandHandler
import it.solvatia.talritec.core.orchestrator.client.handlers.GetSharedConfigCommandHandler
import it.solvatia.talritec.core.orchestrator.client.handlers.MarkAsReadPlainMessageCommandHandler
import it.solvatia.talritec.core.orchestrator.client.handlers.RecoverCompletedOrderCommandHandler
import it.solvatia.talritec.core.orchestrator.client.handlers.RequestWaiterCallCommandHandler
import it.solvatia.talritec.core.orchestrator.client.handlers.SyncOrdersClientCommandHandler
import it.solvatia.talritec.core.orchestrator.contracts.Command
import it.solvatia.talritec.core.orchestrator.contracts.CommandHandler
import it.solvatia.talritec.core.orchestrator.contracts.CommandWithResult
import it.solvatia.talritec.core.orchestrator.contracts.CommandWithResultHandler
import it.solvatia.talritec.core.orchestrator.contracts.DomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.DomainEventHandler
import it.solvatia.talritec.core.orchestrator.contracts.EventBus
import it.solvatia.talritec.core.orchestrator.contracts.OrdersSyncContinuation
import it.solvatia.talritec.core.orchestrator.contracts.SendableCommand
import it.solvatia.talritec.core.orchestrator.contracts.Sender
import it.solvatia.talritec.core.orchestrator.contracts.commands.AwaitCompleteOrderCommand
import it.solvatia.talritec.core.orchestrator.contracts.di.ClientCommandHandlerMapQualifier
import it.solvatia.talritec.core.orchestrator.contracts.di.ClientCommandWithResultHandlerMapQualifier
import it.solvatia.talritec.core.orchestrator.contracts.commands.CompleteOrderCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.EditLineCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.GetSharedConfigCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.MarkAsReadPlainMessageCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.RecoverCompletedOrderCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.RequestWaiterCallCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.SyncOrdersCommand
import it.solvatia.talritec.core.orchestrator.contracts.events.EditOrderLineSequenceDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.events.EnvironmentInitializedDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.events.LineEditedDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.events.LogicalOrderSummaryUpdatedDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.events.ModifyOrderDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.events.NewOrderCreatedDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.events.NewPlainMessageCreatedDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.events.OrderCompletedDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.events.OrderRecoveredDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.events.OrdersSyncedDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.events.SequenceSteppedDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.events.SharedConfigUpsertedDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.events.WaiterCallResultDomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.infrastructure.EventFlowAdapter
import it.solvatia.talritec.core.usecase.client.di.ClientUseCases
import it.solvatia.talritec.core.usecase.contracts.messages.printers.PrintedStateReporter
import javax.inject.Singleton
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.first

@Module
@InstallIn(SingletonComponent::class)
object CommandClientModule {

    /**
     * Binds the PrintedStateReporter contract to PrintedStateCommandReporter. The provider is
     * unscoped, so whether callers share one instance depends only on how
     * PrintedStateCommandReporter itself is scoped.
     */
    @Provides
    fun providePrintedStateReporter(reporter: PrintedStateCommandReporter): PrintedStateReporter = reporter

    /**
     * Lookup is by the event's KClass, and each event class appears once, so mapOf keeps every
     * entry. An event class with no entry here has no handler in this map, and adding a new client
     * event means adding a pair. The handlers are created once, together with the map, so the
     * anonymous handlers below hold their captured eventBus and appConfigRepository for the
     * application's lifetime.
     */
    @Provides
    @Singleton
    fun provideDomainEventHandlers(
        clientUseCases: ClientUseCases,
        ordersSyncContinuation: OrdersSyncContinuation,
        eventBus: EventBus,
        appConfigRepository: AppConfigRepository,
    ): Map<KClass<out DomainEvent>, DomainEventHandler<*>> = mapOf(
        // Waiter call results are republished on the event bus as-is
        WaiterCallResultDomainEvent::class to object : DomainEventHandler<WaiterCallResultDomainEvent> {
            // No local use case runs for this event, and the handler reports Right(Unit) whatever
            // the bus does with the event.
            override suspend fun handle(event: WaiterCallResultDomainEvent): Either<DomainError, Unit> {
                eventBus.publish(Either.Right(event))
                return Either.Right(Unit)
            }
        },
        EnvironmentInitializedDomainEvent::class to EnvironmentInitializedDomainEventHandler(clientUseCases.initializeEnvUseCase),
        NewOrderCreatedDomainEvent::class to NewOrderCreatedDomainEventHandler(clientUseCases.newOrderUseCase),
        LogicalOrderSummaryUpdatedDomainEvent::class to LogicalOrderSummaryUpdatedDomainEventHandler(clientUseCases.applyLogicalOrderSummaryUseCase),
        NewPlainMessageCreatedDomainEvent::class to NewPlainMessageCreatedDomainEventHandler(clientUseCases.newPlainMessageUseCase),
        ModifyOrderDomainEvent::class to ModifyOrderDomainEventHandler(clientUseCases.modifyOrderUseCase),
        LineEditedDomainEvent::class to LineEditedDomainEventHandler(clientUseCases.editLineUseCase),
        // Applied locally, then republished on the event bus, where a client awaiting this
        // completion (AwaitCompleteOrderCommandHandler) reads its result. A server tablet's own
        // client skips it: its server has already applied, printed and published the completion on
        // this same bus, which the server sends to its WebSocket clients, this one included.
        OrderCompletedDomainEvent::class to object : DomainEventHandler<OrderCompletedDomainEvent> {
            // Built once per map instance and reused for every completion event, so the wrapped
            // completeOrderUseCase is not re-created per call.
            private val applier = OrderCompletedDomainEventHandler(clientUseCases.completeOrderUseCase)
            // The mode is read again from the first value of the appConfig flow on every event, so
            // a mode change takes effect from the next event on. first() suspends until the flow
            // emits. In SERVER mode the result is Right(Unit) and nothing is applied or published.
            // Otherwise the applier's result is returned as is, and the event is published after
            // it finishes, even when that result is a Left.
            override suspend fun handle(domainEvent: OrderCompletedDomainEvent): Either<DomainError, Unit> =
                if (appConfigRepository.appConfig.first().appMode == ApplicationMode.SERVER) Either.Right(Unit)
                else applier.handle(domainEvent).also { eventBus.publish(Either.Right(domainEvent)) }
        },
        SequenceSteppedDomainEvent::class to SequenceSteppedDomainEventHandler(clientUseCases.stepSequenceUseCase),
        OrderRecoveredDomainEvent::class to OrderRecoveredDomainEventHandler(clientUseCases.recoverCompletedOrderUseCase),
        SharedConfigUpsertedDomainEvent::class to SharedConfigUpsertedDomainEventHandler(clientUseCases.upsertSharedConfigUseCase),
        EditOrderLineSequenceDomainEvent::class to OrderLineSequenceEditedDomainEventHandler(clientUseCases.editOrderLineSequenceUseCase),
        OrdersSyncedDomainEvent::class to OrdersSyncedDomainEventHandler(clientUseCases.syncOrdersUseCase, ordersSyncContinuation),
    )

    /**
     * The qualifier keeps this map apart from any other binding of the same map type in the graph.
     * Sender-backed handlers only forward the command. MarkAsReadPlainMessageCommand is the one
     * entry that acts locally, through markAsReadUseCase. A command class missing here has no
     * client handler in this map.
     */
    @Provides
    @Singleton
    @ClientCommandHandlerMapQualifier
    fun provideCommandHandlers(
        sender: Sender<SendableCommand>,
        clientUseCases: ClientUseCases,
    ): Map<KClass<out Command>, CommandHandler<*>> = mapOf(
        EditLineCommand::class to EditLineCommandHandler(sender),
        CompleteOrderCommand::class to CompleteOrderCommandHandler(sender),
        RecoverCompletedOrderCommand::class to RecoverCompletedOrderCommandHandler(sender),
        MarkAsReadPlainMessageCommand::class to MarkAsReadPlainMessageCommandHandler(clientUseCases.markAsReadUseCase),
        GetSharedConfigCommand::class to GetSharedConfigCommandHandler(sender),
        SyncOrdersCommand::class to SyncOrdersClientCommandHandler(sender),
    )

    /**
     * One adapter is built over the singleton EventBus. The result handlers that receive it
     * therefore observe the same bus that the event handlers above publish into.
     */
    @Provides
    @Singleton
    fun provideEventFlowAdapter(eventBus: EventBus): EventFlowAdapter = EventFlowAdapter(eventBus)

    /**
     * Each result handler receives both the sender and the event flow, so it can send its command
     * and read its outcome from the bus. For AwaitCompleteOrderCommandHandler, that outcome is the
     * OrderCompletedDomainEvent republished by the handler above. In SERVER mode that client
     * handler does not publish it; the server has already put the completion on this same bus.
     * This map carries its own qualifier, separate from the plain command map.
     */
    @Provides
    @Singleton
    @ClientCommandWithResultHandlerMapQualifier
    fun provideClientCommandWithResultHandlers(
        sender: Sender<SendableCommand>,
        eventFlow: EventFlowAdapter,
    ): Map<KClass<out CommandWithResult<*>>, CommandWithResultHandler<*, *>> = mapOf(
        RequestWaiterCallCommand::class to RequestWaiterCallCommandHandler(sender, eventFlow),
        AwaitCompleteOrderCommand::class to AwaitCompleteOrderCommandHandler(sender, eventFlow),
    )
}
