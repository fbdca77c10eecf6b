/*
 * Registers the server-side command handlers in the app-wide singleton component so the mediator
 * can find each handler by its command class. A logical-order summary publisher is built first as
 * a singleton. That one instance goes to the new-order, edit-line and complete-order handlers, so
 * they share one publisher and its coroutine scope. Commands without a result go in one map and
 * commands that return a value go in another. Each map carries a server qualifier so it does not
 * clash with client maps of the same Kotlin type. Most handlers just wrap one use case from the
 * ServerUseCases bundle, and both plain-message handlers wrap the same newPlainMessageUseCase.
 */
package it.solvatia.talritec.core.orchestrator.server.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import it.solvatia.talritec.core.common.network.di.UseCaseScope
import it.solvatia.talritec.core.orchestrator.contracts.Command
import it.solvatia.talritec.core.orchestrator.contracts.CommandHandler
import it.solvatia.talritec.core.orchestrator.contracts.CommandWithResult
import it.solvatia.talritec.core.orchestrator.contracts.CommandWithResultHandler
import it.solvatia.talritec.core.orchestrator.contracts.EventBus
import it.solvatia.talritec.core.orchestrator.contracts.commands.AwaitCompleteOrderCommand
import it.solvatia.talritec.core.orchestrator.contracts.di.ServerCommandHandlerMapQualifier
import it.solvatia.talritec.core.orchestrator.contracts.di.ServerCommandWithResultHandlerMapQualifier
import it.solvatia.talritec.core.orchestrator.contracts.commands.CompleteOrderCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.EditLineCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.EditOrderLineSequenceCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.GetOrderSessionCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.GetOrdersCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.GetSharedConfigCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.GetStatisticsCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.InitializeEnvironmentCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.MarkAsReadPlainMessageCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.ModifyOrderCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.NewOrderCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.NewPlainMessageCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.NewPlainMessageV2Command
import it.solvatia.talritec.core.orchestrator.contracts.commands.RecoverCompletedOrderCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.RequestWaiterCallCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.SendOperatorsCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.StepSequenceCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.SyncOrdersCommand
import it.solvatia.talritec.core.orchestrator.contracts.commands.UpsertSharedConfigCommand
import it.solvatia.talritec.core.orchestrator.server.AwaitCompleteOrderCommandHandler
import it.solvatia.talritec.core.orchestrator.server.CompleteOrderCommandHandler
import it.solvatia.talritec.core.orchestrator.server.EditLineCommandHandler
import it.solvatia.talritec.core.orchestrator.server.EditOrderLineSequenceCommandHandler
import it.solvatia.talritec.core.orchestrator.server.GetOrdersCommandHandler
import it.solvatia.talritec.core.orchestrator.server.GetSessionsCommandHandler
import it.solvatia.talritec.core.orchestrator.server.GetSharedConfigCommandHandler
import it.solvatia.talritec.core.orchestrator.server.GetStatisticsCommandHandler
import it.solvatia.talritec.core.orchestrator.server.InitializeEnvironmentCommandHandler
import it.solvatia.talritec.core.orchestrator.server.LogicalOrderSummaryPublisher
import it.solvatia.talritec.core.orchestrator.server.MarkAsReadPlainMessageCommandHandler
import it.solvatia.talritec.core.orchestrator.server.ModifyOrderCommandHandler
import it.solvatia.talritec.core.orchestrator.server.NewOrderCommandHandler
import it.solvatia.talritec.core.orchestrator.server.NewPlainMessageCommandHandler
import it.solvatia.talritec.core.orchestrator.server.NewPlainMessageV2CommandHandler
import it.solvatia.talritec.core.orchestrator.server.RecoverCompletedOrderCommandHandler
import it.solvatia.talritec.core.orchestrator.server.RequestWaiterCallCommandHandler
import it.solvatia.talritec.core.orchestrator.server.SendOperatorsCommandHandler
import it.solvatia.talritec.core.orchestrator.server.StepSequenceCommandHandler
import it.solvatia.talritec.core.orchestrator.server.SyncOrdersCommandHandler
import it.solvatia.talritec.core.orchestrator.server.UpsertSharedConfigCommandHandler
import it.solvatia.talritec.core.usecase.server.di.ServerUseCases
import it.solvatia.talritec.core.usecase.server.messages.operators.ImportOperatorsUseCase
import it.solvatia.talritec.core.usecase.server.messages.orders.editline.CurrentDestinationIdsProvider
import it.solvatia.talritec.core.usecase.server.messages.orders.editline.EditLineReadPort
import it.solvatia.talritec.core.usecase.server.messages.orders.logical.LogicalOrderAggregationService
import it.solvatia.talritec.core.usecase.server.messages.waiterCall.CreateWaiterCallMessageUseCase

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope
import kotlin.reflect.KClass

@Module
@InstallIn(SingletonComponent::class)
object CommandServerModule {

    // 1) Publisher dei summary degli ordini logici (intervallo di default)
    @Provides
    @Singleton
    fun provideLogicalOrderSummaryPublisher(
        eventBus: EventBus,
        logicalOrderAggregationService: LogicalOrderAggregationService,
        currentDestinationIdsProvider: CurrentDestinationIdsProvider,
        @UseCaseScope scope: CoroutineScope
    ): LogicalOrderSummaryPublisher =
        LogicalOrderSummaryPublisher(
            eventBus = eventBus,
            logicalOrderAggregationService = logicalOrderAggregationService,
            currentDestinationIdsProvider = currentDestinationIdsProvider,
            scope = scope
        )

    // 2) Mappa degli handler dei Command senza risultato
    @Provides
    @Singleton
    @ServerCommandHandlerMapQualifier
    fun provideCommandHandlers(
        serverUseCases: ServerUseCases,
        logicalOrderSummaryPublisher: LogicalOrderSummaryPublisher,
        currentDestinationIdsProvider: CurrentDestinationIdsProvider,
        editLineReadPort: EditLineReadPort,
        importOperatorsUseCase: ImportOperatorsUseCase
    ): Map<KClass<out Command>, CommandHandler<*>> = mapOf(

        InitializeEnvironmentCommand::class to
                InitializeEnvironmentCommandHandler(serverUseCases.initializeEnvUseCase),

        SendOperatorsCommand::class to
                SendOperatorsCommandHandler(importOperatorsUseCase),

        NewOrderCommand::class to
                NewOrderCommandHandler(
                    serverUseCases.newOrderUseCase,
                    logicalOrderSummaryPublisher
                ),

        GetOrdersCommand::class to
                GetOrdersCommandHandler(
                serverUseCases.getOrdersUseCase
            ),

        NewPlainMessageCommand::class to
                NewPlainMessageCommandHandler(
                serverUseCases.newPlainMessageUseCase
            ),

        NewPlainMessageV2Command::class to
                NewPlainMessageV2CommandHandler(
                    serverUseCases.newPlainMessageUseCase
                ),

        ModifyOrderCommand::class to
                ModifyOrderCommandHandler(
                    serverUseCases.modifyOrderUseCase
                ),

        EditLineCommand::class to
                EditLineCommandHandler(
                    useCase = serverUseCases.editLineUseCase,
                    logicalOrderSummaryPublisher = logicalOrderSummaryPublisher,
                    currentDestinationIdsProvider = currentDestinationIdsProvider,
                    readPort = editLineReadPort
                ),

        CompleteOrderCommand::class to
                CompleteOrderCommandHandler(
                    useCase = serverUseCases.completeOrderUseCase,
                    logicalOrderSummaryPublisher = logicalOrderSummaryPublisher,
                    currentDestinationIdsProvider = currentDestinationIdsProvider
                ),

        StepSequenceCommand::class to
                StepSequenceCommandHandler(
                    useCase = serverUseCases.stepSequenceUseCase
                ),

        RecoverCompletedOrderCommand::class to
                RecoverCompletedOrderCommandHandler(
                    useCase = serverUseCases.recoverCompletedOrderUseCase
                ),

        MarkAsReadPlainMessageCommand::class to
                MarkAsReadPlainMessageCommandHandler(
                    useCase = serverUseCases.markAsReadUseCase
                ),

        UpsertSharedConfigCommand::class to
                UpsertSharedConfigCommandHandler(
                    useCase = serverUseCases.upsertSharedConfigUseCase
                ),
        GetSharedConfigCommand::class to
                GetSharedConfigCommandHandler(
                    useCase = serverUseCases.getSharedConfigUseCase
                ),
        EditOrderLineSequenceCommand::class to
                EditOrderLineSequenceCommandHandler(
                    useCase = serverUseCases.editOrderLineSequenceUseCase
                ),
        SyncOrdersCommand::class to
            SyncOrdersCommandHandler(
                serverUseCases.syncOrdersUseCase
            )
    )

    // 3) Mappa degli handler dei CommandWithResult
    @Provides
    @Singleton
    @ServerCommandWithResultHandlerMapQualifier
    fun provideCommandWithResultHandlers(
        serverUseCases: ServerUseCases,
        completeOrderHandler: CompleteOrderCommandHandler,
        waiterCallUseCase: CreateWaiterCallMessageUseCase,
        eventBus: EventBus
    ): Map<KClass<out CommandWithResult<*>>, CommandWithResultHandler<*, *>> = mapOf(

        RequestWaiterCallCommand::class to
                RequestWaiterCallCommandHandler(waiterCallUseCase),

        GetStatisticsCommand::class to
                GetStatisticsCommandHandler(
                    serverUseCases.getStatisticsUseCase
                ),

        GetOrderSessionCommand::class to
                GetSessionsCommandHandler(
                    serverUseCases.getOrderSessionStatusUseCase
                ),

        AwaitCompleteOrderCommand::class to
                AwaitCompleteOrderCommandHandler(
                    completeOrderHandler = completeOrderHandler,
                    eventBus = eventBus
                )
    )
}
