/*
 * Wires the server-side use cases into the Hilt singleton graph. It maps the stored operability
 * config into one shared StateFlow<UseCaseConfig> and wraps that flow in a UseCaseContext. For the
 * new-order, complete-order and edit-line flows it builds the collaborators: read ports over the
 * repositories, plan interpreters that write through OrderRepository, OrderLineRepository and
 * SyncEventRepository, telemetry objects fed by one StoryEventSink, a printer and config
 * providers. Finally it gathers the use cases it receives from the graph into a single
 * ServerUseCases. Dagger resolves every dependency by type, so the code needs no call order; each
 * @Singleton provider runs at most once per component.
 */
package it.solvatia.talritec.core.usecase.server.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import it.talritec.core.telemetry.StoryEventSink
import it.solvatia.talritec.core.common.network.di.Dispatcher
import it.solvatia.talritec.core.common.network.di.KmDispatcher
import it.solvatia.talritec.core.common.network.di.UseCaseScope
import it.solvatia.talritec.core.data.repository.CategoryConfigurationRepository
import it.solvatia.talritec.core.data.repository.DestinationRepository
import it.solvatia.talritec.core.data.repository.OrderLineRepository
import it.solvatia.talritec.core.data.repository.OrderRepository
import it.solvatia.talritec.core.data.repository.SyncEventRepository
import it.solvatia.talritec.core.data.repository.preferences.McqConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.OperabilityConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.OrderConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.StatusConfigRepository
import it.solvatia.talritec.core.models.usecase.FunctionalityMode
import it.solvatia.talritec.core.models.usecase.LinesConfig
import it.solvatia.talritec.core.models.usecase.UseCaseConfig
import it.solvatia.talritec.core.usecase.contracts.UseCaseContext
import it.solvatia.talritec.core.usecase.server.messages.config.GetObservableSharedConfigUseCase
import it.solvatia.talritec.core.usecase.server.messages.config.GetSharedConfigUseCase
import it.solvatia.talritec.core.usecase.server.messages.config.UpsertSharedConfigUseCase
import it.solvatia.talritec.core.usecase.server.messages.destinations.GetCurrentDestinationIdUseCase
import it.solvatia.talritec.core.usecase.server.messages.destinations.GetCurrentDestinationIdsUseCase
import it.solvatia.talritec.core.usecase.server.messages.destinations.GetDestinationsUseCase
import it.solvatia.talritec.core.usecase.server.messages.destinations.GetObservableDestinationsUseCase
import it.solvatia.talritec.core.usecase.server.messages.destinations.GetServerDestinationUseCase
import it.solvatia.talritec.core.usecase.server.messages.environment.InitializeEnvironmentUseCase
import it.solvatia.talritec.core.usecase.server.messages.notifications.plain.GetObservablePlainMessagesUseCase
import it.solvatia.talritec.core.usecase.server.messages.notifications.plain.GetPlainMessagesUseCase
import it.solvatia.talritec.core.usecase.server.messages.notifications.plain.MarkAsReadUseCase
import it.solvatia.talritec.core.usecase.server.messages.notifications.plain.NewPlainMessageUseCase
import it.solvatia.talritec.core.usecase.server.messages.orders.EditOrderLineSequenceUseCase
import it.solvatia.talritec.core.usecase.server.messages.orders.GetObservableOrdersUseCase
import it.solvatia.talritec.core.usecase.server.messages.orders.GetObservablePickUpOrdersUseCase
import it.solvatia.talritec.core.usecase.server.messages.orders.GetOrdersUseCase
import it.solvatia.talritec.core.usecase.server.messages.orders.GetPendingOrdersUseCase
import it.solvatia.talritec.core.usecase.server.messages.orders.ModifyOrderUseCase
import it.solvatia.talritec.core.usecase.server.messages.orders.RecoverCompletedOrderUseCase
import it.solvatia.talritec.core.usecase.server.messages.orders.SetOrderLinesReadOnlyUseCase
import it.solvatia.talritec.core.usecase.server.messages.orders.StepSequenceUseCase
import it.solvatia.talritec.core.usecase.server.messages.orders.completeorder.CompleteOrderPlanInterpreter
import it.solvatia.talritec.core.usecase.server.messages.orders.completeorder.CompleteOrderPrinter
import it.solvatia.talritec.core.usecase.server.messages.orders.completeorder.CompleteOrderReadPort
import it.solvatia.talritec.core.usecase.server.messages.orders.completeorder.CompleteOrderReadRepositoryAdapter
import it.solvatia.talritec.core.usecase.server.messages.orders.completeorder.CompleteOrderTelemetry
import it.solvatia.talritec.core.usecase.server.messages.orders.completeorder.CompleteOrderUseCase
import it.solvatia.talritec.core.usecase.server.messages.orders.editline.CurrentDestinationIdsProvider
import it.solvatia.talritec.core.usecase.server.messages.orders.editline.DefaultEditLineConfigProvider
import it.solvatia.talritec.core.usecase.server.messages.orders.editline.EditLineConfigProvider
import it.solvatia.talritec.core.usecase.server.messages.orders.editline.EditLinePlanInterpreter
import it.solvatia.talritec.core.usecase.server.messages.orders.editline.EditLineReadPort
import it.solvatia.talritec.core.usecase.server.messages.orders.editline.EditLineReadRepositoryAdapter
import it.solvatia.talritec.core.usecase.server.messages.orders.editline.EditLineTelemetry
import it.solvatia.talritec.core.usecase.server.messages.orders.editline.EditLineTelemetryImpl
import it.solvatia.talritec.core.usecase.server.messages.orders.editline.EditLineUseCase
import it.solvatia.talritec.core.usecase.server.messages.orders.editline.GetCurrentDestinationIdsProviderAdapter
import it.solvatia.talritec.core.usecase.server.messages.orders.logical.InMemoryLogicalOrderStore
import it.solvatia.talritec.core.usecase.server.messages.orders.logical.LogicalOrderGroupReadPort
import it.solvatia.talritec.core.usecase.server.messages.orders.logical.LogicalOrderGroupReadRepositoryAdapter
import it.solvatia.talritec.core.usecase.server.messages.orders.logical.LogicalOrderStore
import it.solvatia.talritec.core.usecase.server.messages.orders.neworder.EpochMsClock
import it.solvatia.talritec.core.usecase.server.messages.orders.neworder.NewOrderPlanInterpreter
import it.solvatia.talritec.core.usecase.server.messages.orders.neworder.NewOrderReadPort
import it.solvatia.talritec.core.usecase.server.messages.orders.neworder.NewOrderReadRepositoryAdapter
import it.solvatia.talritec.core.usecase.server.messages.orders.neworder.NewOrderRequestEnricher
import it.solvatia.talritec.core.usecase.server.messages.orders.neworder.NewOrderResponseBuilder
import it.solvatia.talritec.core.usecase.server.messages.orders.neworder.NewOrderTelemetry
import it.solvatia.talritec.core.usecase.server.messages.orders.neworder.NewOrderUseCase
import it.solvatia.talritec.core.usecase.server.messages.orders.neworder.SystemEpochMsClock
import it.solvatia.talritec.core.usecase.server.messages.orders.neworder.transfert.TransferStateStore
import it.solvatia.talritec.core.usecase.server.messages.printers.PrintCompleteOrderUseCase
import it.solvatia.talritec.core.usecase.server.messages.printers.PrintRequestedOrderWithLinesUseCase
import it.solvatia.talritec.core.usecase.server.messages.session.GetOrderSessionStatusUseCase
import it.solvatia.talritec.core.usecase.server.messages.statistics.GetStatisticsUseCase
import it.solvatia.talritec.core.usecase.server.messages.sync.SyncOrdersUseCase
import it.solvatia.talritec.core.usecase.server.messages.totals.GetObservableTotalsUseCase
import it.solvatia.talritec.core.usecase.server.messages.totals.GetTotalsUseCase

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * A Kotlin object, so Dagger calls these providers without creating an instance of the module.
 * Interface types such as NewOrderReadPort or EditLineTelemetry get their implementation chosen
 * here by returning a concrete adapter. To change an implementation, edit the provider's body; its
 * return type is what callers inject.
 */
@Module
@InstallIn(SingletonComponent::class)
object ServerUseCasesModule {

    // Maps the stored operability config to the use-case config, shared eagerly
    // with a divided-order default until the first value arrives.
    @Provides
    @Singleton
    fun provideUseCaseConfig(
        operabilityConfigRepository: OperabilityConfigRepository,
        @Dispatcher(KmDispatcher.Default) defaultDispatcher: CoroutineDispatcher
    ): StateFlow<UseCaseConfig> =
        operabilityConfigRepository.operabilityConfig
            .map { config ->
                UseCaseConfig(
                    functionalityMode = config.mode,
                    linesConfig = LinesConfig(
                        useSequence = !config.disableSequence
                    ),
                    autoCompleteOrders = config.autoCompleteOrders
                )
            }
            .stateIn(
                scope = CoroutineScope(defaultDispatcher),
                started = SharingStarted.Eagerly,
                initialValue = UseCaseConfig(
                    functionalityMode = FunctionalityMode.DIVIDED_ORDER,
                    linesConfig = LinesConfig(useSequence = true),
                )
            )

    /**
     * This provider has no scope, so each injection point gets a fresh UseCaseContext. Every one
     * of them wraps the same singleton StateFlow, so all readers see the same current config.
     * Because the flow starts eagerly with an initial value, a read never suspends or finds
     * nothing. Before the repository emits, readers get DIVIDED_ORDER with useSequence = true.
     * Once a stored config with disableSequence = true arrives, useSequence turns false. The
     * initial value passes no autoCompleteOrders, so until that first emission it holds whatever
     * UseCaseConfig's constructor defaults it to.
     */
    @Provides
    fun provideUseCaseContext(
        useCaseConfig: StateFlow<UseCaseConfig>
    ): UseCaseContext =
        UseCaseContext(
            useCaseConfig = useCaseConfig
        )

    /**
     * SystemEpochMsClock is referenced without a constructor call, so the same value is returned
     * every time and the scope only caches that reference. In this module it is consumed only by
     * NewOrderPlanInterpreter. Replacing this binding changes the timestamps that interpreter
     * uses.
     */
    @Provides
    @Singleton
    fun provideEpochMsClock(): EpochMsClock = SystemEpochMsClock

    // =====================================================================
    // NewOrder wiring
    // =====================================================================

    @Provides
    @Singleton
    fun provideTransferStateStore(): TransferStateStore = TransferStateStore()

    /**
     * The new-order read side is built over both the order and the line repositories. The
     * arguments are positional. The two repository types differ, so swapping them fails to compile
     * instead of misbehaving.
     */
    @Provides
    @Singleton
    fun provideNewOrderReadPort(
        orderRepo: OrderRepository,
        lineRepo: OrderLineRepository
    ): NewOrderReadPort = NewOrderReadRepositoryAdapter(orderRepo, lineRepo)

    // InMemoryLogicalOrderStore is bound as the LogicalOrderStore.
    @Provides
    @Singleton
    fun provideLogicalOrderStore(store: InMemoryLogicalOrderStore): LogicalOrderStore = store

    /**
     * The logical order group reads depend only on OrderRepository. No line repository is passed,
     * so this port cannot see order lines unless the adapter obtains them through the order
     * repository.
     */
    @Provides
    @Singleton
    fun provideLogicalOrderGroupReadPort(
        orderRepo: OrderRepository
    ): LogicalOrderGroupReadPort = LogicalOrderGroupReadRepositoryAdapter(orderRepo)

    /**
     * NewOrderTelemetry is built as a concrete class around the shared StoryEventSink. The
     * complete-order and edit-line telemetry providers below take the same sink type. Story events
     * from all three flows therefore go to whatever single sink the graph provides.
     */
    @Provides
    @Singleton
    fun provideNewOrderTelemetry(
        storyEventSink: StoryEventSink
    ): NewOrderTelemetry = NewOrderTelemetry(storyEventSink)

    /**
     * The enricher is given the destination repository and the category configuration repository.
     * A new-order request can therefore be completed with destination and category data before it
     * reaches the plan interpreter.
     */
    @Provides
    @Singleton
    fun provideNewOrderRequestEnricher(
        destinationRepository: DestinationRepository,
        categoryConfigurationRepository: CategoryConfigurationRepository
    ): NewOrderRequestEnricher = NewOrderRequestEnricher(destinationRepository, categoryConfigurationRepository)

    /**
     * The builder gets the singleton NewOrderTelemetry from provideNewOrderTelemetry, not a new
     * instance. Events it reports share that object with the other new-order components. It also
     * reads from OrderLineRepository, the same singleton passed to the read port and the
     * interpreter.
     */
    @Provides
    @Singleton
    fun provideNewOrderResponseBuilder(
        lineRepo: OrderLineRepository,
        telemetry: NewOrderTelemetry
    ): NewOrderResponseBuilder = NewOrderResponseBuilder(lineRepo, telemetry)

    /**
     * The new-order interpreter is the only plan interpreter here that takes a clock. It receives
     * the singleton EpochMsClock, so timestamps come from SystemEpochMsClock. The order of the
     * four positional arguments must match the constructor; the repository types are distinct, so
     * a mix-up is a compile error.
     */
    @Provides
    @Singleton
    fun provideNewOrderPlanInterpreter(
        orderRepo: OrderRepository,
        lineRepo: OrderLineRepository,
        syncEventRepository: SyncEventRepository,
        clock: EpochMsClock
    ): NewOrderPlanInterpreter =
        NewOrderPlanInterpreter(orderRepo, lineRepo, syncEventRepository, clock)

    // =====================================================================
    // CompleteOrder wiring
    // =====================================================================

    @Provides
    @Singleton
    fun provideCompleteOrderReadPort(
        orderRepository: OrderRepository,
        networkConfigRepository: NetworkConfigRepository,
        mcqConfigRepository: McqConfigRepository
    ): CompleteOrderReadPort =
        CompleteOrderReadRepositoryAdapter(orderRepository, networkConfigRepository, mcqConfigRepository)

    /**
     * Same pattern as NewOrderTelemetry: a concrete class is built directly on the StoryEventSink
     * rather than bound to an interface.
     */
    @Provides
    @Singleton
    fun provideCompleteOrderTelemetry(
        storyEventSink: StoryEventSink
    ): CompleteOrderTelemetry = CompleteOrderTelemetry(storyEventSink)

    /**
     * The complete-order interpreter takes the same three repositories as the edit-line
     * interpreter but no clock. All interpreters share the singleton SyncEventRepository instance,
     * so sync events from every flow are written to the same repository.
     */
    @Provides
    @Singleton
    fun provideCompleteOrderPlanInterpreter(
        orderRepository: OrderRepository,
        lineRepository: OrderLineRepository,
        syncEventRepository: SyncEventRepository
    ): CompleteOrderPlanInterpreter =
        CompleteOrderPlanInterpreter(orderRepository, lineRepository, syncEventRepository)

    @Provides
    @Singleton
    fun provideCompleteOrderPrinter(
        printCompleteOrderUseCase: PrintCompleteOrderUseCase,
        @UseCaseScope scope: CoroutineScope
    ): CompleteOrderPrinter = CompleteOrderPrinter(printCompleteOrderUseCase, scope)

    // =====================================================================
    // EditLine wiring
    // =====================================================================

    @Provides
    @Singleton
    fun provideEditLinePlanInterpreter(
        orderRepository: OrderRepository,
        lineRepository: OrderLineRepository,
        syncEventRepository: SyncEventRepository
    ): EditLinePlanInterpreter =
        EditLinePlanInterpreter(orderRepository, lineRepository, syncEventRepository)

    /**
     * The edit-line read side is backed by the order and line repositories, the same pair the
     * new-order read port uses. It sits behind its own port type so the two flows can change
     * independently.
     */
    @Provides
    @Singleton
    fun provideEditLineReadPort(
        orderRepository: OrderRepository,
        orderLineRepository: OrderLineRepository
    ): EditLineReadPort =
        EditLineReadRepositoryAdapter(orderRepository, orderLineRepository)

    /**
     * Unlike the new-order and complete-order telemetry, EditLineTelemetry is an interface.
     * EditLineTelemetryImpl is the implementation bound here, so a different implementation can be
     * swapped in by changing only this line.
     */
    @Provides
    @Singleton
    fun provideEditLineTelemetry(
        storyEventSink: StoryEventSink
    ): EditLineTelemetry = EditLineTelemetryImpl(storyEventSink)

    /**
     * The parameter is named getCurrentDestinationsUseCase, but its type is
     * GetCurrentDestinationIdsUseCase, the plural ids use case. Dagger injects by type, so this
     * adapter always wraps the ids use case whatever the parameter is called.
     */
    @Provides
    @Singleton
    fun provideCurrentDestinationIdsProvider(
        getCurrentDestinationsUseCase: GetCurrentDestinationIdsUseCase
    ): CurrentDestinationIdsProvider =
        GetCurrentDestinationIdsProviderAdapter(getCurrentDestinationsUseCase)

    /**
     * The parameters are listed as status, destinations, orders, but the constructor is called
     * positionally as status, orders, destinations. Dagger fills parameters by type, so their
     * order in the signature does not matter. The argument order in the call must match
     * DefaultEditLineConfigProvider's constructor. The destinations provider passed here is the
     * adapter over GetCurrentDestinationIdsUseCase from provideCurrentDestinationIdsProvider.
     */
    @Provides
    @Singleton
    fun provideEditLineConfigProvider(
        statusConfigRepository: StatusConfigRepository,
        destinationsProvider: CurrentDestinationIdsProvider,
        ordersConfigRepository: OrderConfigRepository
    ): EditLineConfigProvider = DefaultEditLineConfigProvider(
        statusConfigRepository,
        ordersConfigRepository,
        destinationsProvider
    )

    /**
     * GetCurrentDestinationIdUseCase fills getCurrentDestinationsUseCase, and
     * GetCurrentDestinationIdsUseCase fills getCurrentDestinationIdsUseCase. Go by the types when
     * editing these named arguments.
     */
    @Provides
    @Singleton
    fun provideServerUseCases(
        initializeEnvUseCase: InitializeEnvironmentUseCase,
        newOrderUseCase: NewOrderUseCase,
        getOrdersUseCase: GetOrdersUseCase,
        getPendingOrdersUseCase: GetPendingOrdersUseCase,
        getObservableOrdersUseCase: GetObservableOrdersUseCase,
        completeOrderUseCase: CompleteOrderUseCase,
        editLineUseCase: EditLineUseCase,
        stepSequenceUseCase: StepSequenceUseCase,
        getDestinationsUseCase: GetDestinationsUseCase,
        getObservableDestinationsUseCase: GetObservableDestinationsUseCase,
        newPlainMessageUseCase: NewPlainMessageUseCase,
        getPlainMessagesUseCase: GetPlainMessagesUseCase,
        getObservablePlainMessagesUseCase: GetObservablePlainMessagesUseCase,
        getTotalsUseCase: GetTotalsUseCase,
        getObservableTotalsUseCase: GetObservableTotalsUseCase,
        modifyOrderUseCase: ModifyOrderUseCase,
        getStatisticsUseCase: GetStatisticsUseCase,
        recoverCompletedOrderUseCase: RecoverCompletedOrderUseCase,
        markAsReadUseCase: MarkAsReadUseCase,
        upsertSharedConfigUseCase: UpsertSharedConfigUseCase,
        getSharedConfigUseCase: GetSharedConfigUseCase,
        getObservableSharedConfigUseCase: GetObservableSharedConfigUseCase,
        getServerDestinationUseCase: GetServerDestinationUseCase,
        getCurrentDestinationsUseCase: GetCurrentDestinationIdUseCase,
        setOrderLinesReadOnlyUseCase: SetOrderLinesReadOnlyUseCase,
        getCurrentDestinationIdsUseCase: GetCurrentDestinationIdsUseCase,
        getOrderSessionStatusUseCase: GetOrderSessionStatusUseCase,
        getObservablePickUpOrdersUseCase: GetObservablePickUpOrdersUseCase,
        printCompleteOrderUseCase: PrintCompleteOrderUseCase,
        printRequestedOrderWithLinesUseCase: PrintRequestedOrderWithLinesUseCase,
        editOrderLineSequenceUseCase: EditOrderLineSequenceUseCase,
        syncOrdersUseCase: SyncOrdersUseCase,
    ): ServerUseCases =
        ServerUseCases(
            initializeEnvUseCase = initializeEnvUseCase,
            newOrderUseCase = newOrderUseCase,
            getOrdersUseCase = getOrdersUseCase,
            getPendingOrdersUseCase = getPendingOrdersUseCase,
            getObservableOrdersUseCase = getObservableOrdersUseCase,
            completeOrderUseCase = completeOrderUseCase,
            editLineUseCase = editLineUseCase,
            stepSequenceUseCase = stepSequenceUseCase,
            getDestinationsUseCase = getDestinationsUseCase,
            getObservableDestinationsUseCase = getObservableDestinationsUseCase,
            newPlainMessageUseCase = newPlainMessageUseCase,
            getPlainMessagesUseCase = getPlainMessagesUseCase,
            getObservablePlainMessagesUseCase = getObservablePlainMessagesUseCase,
            getTotalsUseCase = getTotalsUseCase,
            getObservableTotalsUseCase = getObservableTotalsUseCase,
            modifyOrderUseCase = modifyOrderUseCase,
            getStatisticsUseCase = getStatisticsUseCase,
            recoverCompletedOrderUseCase = recoverCompletedOrderUseCase,
            markAsReadUseCase = markAsReadUseCase,
            upsertSharedConfigUseCase = upsertSharedConfigUseCase,
            getSharedConfigUseCase = getSharedConfigUseCase,
            getObservableSharedConfigUseCase = getObservableSharedConfigUseCase,
            getServerDestinationUseCase = getServerDestinationUseCase,
            getCurrentDestinationsUseCase = getCurrentDestinationsUseCase,
            setOrderLinesReadOnlyUseCase = setOrderLinesReadOnlyUseCase,
            getCurrentDestinationIdsUseCase = getCurrentDestinationIdsUseCase,
            getOrderSessionStatusUseCase = getOrderSessionStatusUseCase,
            getObservablePickUpOrdersUseCase = getObservablePickUpOrdersUseCase,
            printCompleteOrderUseCase = printCompleteOrderUseCase,
            printRequestedOrderWithLinesUseCase = printRequestedOrderWithLinesUseCase,
            editOrderLineSequenceUseCase = editOrderLineSequenceUseCase,
            syncOrdersUseCase = syncOrdersUseCase
        )
}
