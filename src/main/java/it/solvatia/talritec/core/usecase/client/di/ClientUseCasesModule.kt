/*
 * Hilt wiring for the client side. It collects the already built client use cases into one
 * ClientUseCases object and builds the edit-line collaborators from repositories, the use-case
 * coroutine scope and the telemetry sink. Hilt resolves every parameter from other bindings, and
 * each function here is @Singleton, so the application component creates each result once and
 * shares it. The edit-line bindings expose interfaces (EditLineConfigProvider, EditLineReadPort,
 * EditLineTelemetry), so a different implementation can be chosen in this module alone, without
 * touching the code that injects them.
 */
package it.solvatia.talritec.core.usecase.client.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import it.talritec.core.telemetry.StoryEventSink
import it.solvatia.talritec.core.common.network.di.UseCaseScope
import it.solvatia.talritec.core.data.repository.OrderLineRepository
import it.solvatia.talritec.core.data.repository.OrderRepository
import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.OrderConfigRepository
import it.solvatia.talritec.core.usecase.client.messages.config.GetObservableSharedConfigUseCase
import it.solvatia.talritec.core.usecase.client.messages.config.UpsertSharedConfigUseCase
import it.solvatia.talritec.core.usecase.client.messages.environment.InitializeEnvironmentUseCase
import it.solvatia.talritec.core.usecase.client.messages.notifications.plain.MarkAsReadUseCase
import it.solvatia.talritec.core.usecase.client.messages.notifications.plain.NewPlainMessageUseCase
import it.solvatia.talritec.core.usecase.client.messages.orders.CompleteOrderUseCase
import it.solvatia.talritec.core.usecase.client.messages.orders.EditOrderLineSequenceUseCase
import it.solvatia.talritec.core.usecase.client.messages.orders.ModifyOrderUseCase
import it.solvatia.talritec.core.usecase.client.messages.orders.NewOrderUseCase
import it.solvatia.talritec.core.usecase.client.messages.orders.RecoverCompletedOrderUseCase
import it.solvatia.talritec.core.usecase.client.messages.orders.StepSequenceUseCase
import it.solvatia.talritec.core.usecase.client.messages.orders.editline.DefaultEditLineConfigProvider
import it.solvatia.talritec.core.usecase.client.messages.orders.editline.EditLineConfigProvider
import it.solvatia.talritec.core.usecase.client.messages.orders.editline.EditLinePlanInterpreter
import it.solvatia.talritec.core.usecase.client.messages.orders.editline.EditLineReadPort
import it.solvatia.talritec.core.usecase.client.messages.orders.editline.EditLineReadPortAdapter
import it.solvatia.talritec.core.usecase.client.messages.orders.editline.EditLineTelemetry
import it.solvatia.talritec.core.usecase.client.messages.orders.editline.EditLineTelemetryImpl
import it.solvatia.talritec.core.usecase.client.messages.orders.editline.EditLineUseCase
import it.solvatia.talritec.core.usecase.client.messages.orders.logical.ApplyLogicalOrderSummaryUseCase
import it.solvatia.talritec.core.usecase.client.messages.printers.PrintCompleteOrderUseCase
import it.solvatia.talritec.core.usecase.client.messages.printers.PrintRequestedOrderWithLinesUseCase
import it.solvatia.talritec.core.usecase.client.messages.printers.PrintSelectedOrderLinesUseCase
import it.solvatia.talritec.core.usecase.client.messages.printers.PrintUiOrderWithLinesUseCase
import it.solvatia.talritec.core.usecase.client.messages.sync.SyncOrdersUseCase
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope

/**
 * Declared as an object, so Hilt calls these functions without creating a module instance.
 */
@Module
@InstallIn(SingletonComponent::class)
object ClientUseCasesModule {

    /**
     * Every parameter maps one to one onto a ClientUseCases argument of the same role. The
     * marksAsReadUseCase parameter is passed as markAsReadUseCase. Adding a use case needs a new
     * parameter here and a matching argument below, or the bundle will not compile. Because the
     * result is a singleton, every injection of ClientUseCases shares the same use-case instances.
     */
    @Provides
    @Singleton
    fun provideClientUseCases(
        initializeEnvUseCase: InitializeEnvironmentUseCase,
        newOrderUseCase: NewOrderUseCase,
        newPlainMessageUseCase: NewPlainMessageUseCase,
        modifyOrderUseCase: ModifyOrderUseCase,
        editLineUseCase: EditLineUseCase,
        completeOrderUseCase: CompleteOrderUseCase,
        stepSequenceUseCase: StepSequenceUseCase,
        recoverCompletedOrderUseCase: RecoverCompletedOrderUseCase,
        marksAsReadUseCase: MarkAsReadUseCase,
        upsertSharedConfigUseCase: UpsertSharedConfigUseCase,
        getObservableSharedConfigUseCase: GetObservableSharedConfigUseCase,
        printCompleteOrderUseCase: PrintCompleteOrderUseCase,
        printRequestedOrderWithLinesUseCase: PrintRequestedOrderWithLinesUseCase,
        printSelectedOrderLinesUseCase: PrintSelectedOrderLinesUseCase,
        printUiOrderWithLinesUseCase: PrintUiOrderWithLinesUseCase,
        editOrderLineSequenceUseCase: EditOrderLineSequenceUseCase,
        applyLogicalOrderSummaryUseCase: ApplyLogicalOrderSummaryUseCase,
        syncOrdersUseCase: SyncOrdersUseCase
    ): ClientUseCases = ClientUseCases(
        initializeEnvUseCase = initializeEnvUseCase,
        newOrderUseCase = newOrderUseCase,
        newPlainMessageUseCase = newPlainMessageUseCase,
        modifyOrderUseCase = modifyOrderUseCase,
        editLineUseCase = editLineUseCase,
        completeOrderUseCase = completeOrderUseCase,
        stepSequenceUseCase = stepSequenceUseCase,
        recoverCompletedOrderUseCase = recoverCompletedOrderUseCase,
        markAsReadUseCase = marksAsReadUseCase,
        upsertSharedConfigUseCase = upsertSharedConfigUseCase,
        getObservableSharedConfigUseCase = getObservableSharedConfigUseCase,
        printCompleteOrderUseCase = printCompleteOrderUseCase,
        printRequestedOrderWithLinesUseCase = printRequestedOrderWithLinesUseCase,
        printSelectedOrderLinesUseCase = printSelectedOrderLinesUseCase,
        printUiOrderWithLinesUseCase = printUiOrderWithLinesUseCase,
        editOrderLineSequenceUseCase = editOrderLineSequenceUseCase,
        applyLogicalOrderSummaryUseCase = applyLogicalOrderSummaryUseCase,
        syncOrdersUseCase = syncOrdersUseCase,
    )

    /**
     * The three repositories are handed to DefaultEditLineConfigProvider in this order; callers
     * see only the EditLineConfigProvider interface.
     */
    @Provides
    @Singleton
    fun provideEditLineConfigProvider(
        networkConfigRepository: NetworkConfigRepository,
        orderConfigRepository: OrderConfigRepository,
        appConfigRepository: AppConfigRepository
    ): EditLineConfigProvider =
        DefaultEditLineConfigProvider(networkConfigRepository, orderConfigRepository, appConfigRepository)

    /**
     * Prints run on the @UseCaseScope scope, so apply returns without waiting for them.
     */
    @Provides
    @Singleton
    fun provideEditLinePlanInterpreter(
        orderRepo: OrderRepository,
        lineRepo: OrderLineRepository,
        prowluc: PrintRequestedOrderWithLinesUseCase,
        @UseCaseScope scope: CoroutineScope
    ): EditLinePlanInterpreter = EditLinePlanInterpreter(orderRepo, lineRepo, prowluc, scope)

    /**
     * Edit-line reads go through this adapter over OrderRepository, so the rest of the edit-line
     * code depends only on EditLineReadPort.
     */
    @Provides
    @Singleton
    fun provideEditLineReadPort(orderRepository: OrderRepository): EditLineReadPort =
        EditLineReadPortAdapter(orderRepository)

    /**
     * Edit-line telemetry goes to the shared StoryEventSink through EditLineTelemetryImpl; one
     * instance serves the whole application.
     */
    @Provides
    @Singleton
    fun provideEditLineTelemetry(sink: StoryEventSink): EditLineTelemetry = EditLineTelemetryImpl(sink)
}
