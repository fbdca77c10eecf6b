package it.solvatia.talritec.testing

import arrow.core.Either
import it.solvatia.talritec.app.di.AddonRuntimeModule
import it.solvatia.talritec.core.common.DomainError
import it.solvatia.talritec.core.common.network.di.CoroutineScopesModule
import it.solvatia.talritec.core.common.network.di.DispatchersModule
import it.solvatia.talritec.core.data.di.SyncUnitOfWorkModule
import it.solvatia.talritec.core.data.infrastucture.RoomSyncUnitOfWork
import it.solvatia.talritec.core.data.repository.infrastructure.CategoryConfigurationRepositoryImpl
import it.solvatia.talritec.core.data.repository.infrastructure.DestinationRepositoryImpl
import it.solvatia.talritec.core.data.repository.infrastructure.OperatorRepositoryImpl
import it.solvatia.talritec.core.data.repository.infrastructure.OrderLineRepositoryImpl
import it.solvatia.talritec.core.data.repository.infrastructure.OrderRepositoryImpl
import it.solvatia.talritec.core.data.repository.infrastructure.PlainMessageRepositoryImpl
import it.solvatia.talritec.core.data.repository.infrastructure.SyncEventRepositoryImpl
import it.solvatia.talritec.core.data.repository.preferences.infrastructure.AppConfigRepositoryImpl
import it.solvatia.talritec.core.data.repository.preferences.infrastructure.McqConfigRepositoryImpl
import it.solvatia.talritec.core.data.repository.preferences.infrastructure.NetworkConfigRepositoryImpl
import it.solvatia.talritec.core.data.repository.preferences.infrastructure.OperabilityConfigRepositoryImpl
import it.solvatia.talritec.core.data.repository.preferences.infrastructure.OrderConfigRepositoryImpl
import it.solvatia.talritec.core.data.repository.preferences.infrastructure.PrinterConfigRepositoryImpl
import it.solvatia.talritec.core.data.repository.preferences.infrastructure.StatusConfigRepositoryImpl
import it.solvatia.talritec.core.data.repository.preferences.infrastructure.SyncStateRepositoryImpl
import it.solvatia.talritec.core.data.repository.preferences.infrastructure.TelemetryConfigRepositoryImpl
import it.solvatia.talritec.core.data.repository.preferences.infrastructure.UiConfigRepositoryImpl
import it.solvatia.talritec.core.data.repository.preferences.infrastructure.WaiterCallConfigRepositoryImpl
import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.StatusConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.OperabilityConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.OrderConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.PrinterConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.UiConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.TelemetryConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.WaiterCallConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.McqConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.SyncStateRepository
import it.solvatia.talritec.core.data.repository.OrderRepository
import it.solvatia.talritec.core.data.repository.OrderLineRepository
import it.solvatia.talritec.core.data.repository.DestinationRepository
import it.solvatia.talritec.core.data.repository.CategoryConfigurationRepository
import it.solvatia.talritec.core.data.repository.PlainMessageRepository
import it.solvatia.talritec.core.data.repository.SyncEventRepository
import it.solvatia.talritec.core.data.repository.OperatorRepository
import it.solvatia.talritec.core.data.sync.VersionedWriter
import it.solvatia.talritec.core.database.di.DaosModule
import it.solvatia.talritec.core.database.di.DatabaseModule
import it.solvatia.talritec.core.datastore.*
import it.solvatia.talritec.core.datastore.di.AppConfigDataSourceModule
import it.solvatia.talritec.core.datastore.di.DatastoreModule
import it.solvatia.talritec.core.orchestrator.client.di.CommandClientModule
import it.solvatia.talritec.core.orchestrator.contracts.DomainEvent
import it.solvatia.talritec.core.orchestrator.contracts.DomainEventHandler
import it.solvatia.talritec.core.orchestrator.contracts.SendableCommand
import it.solvatia.talritec.core.orchestrator.contracts.Sender
import it.solvatia.talritec.core.orchestrator.contracts.di.IdempotencyModule
import it.solvatia.talritec.core.orchestrator.server.CompleteOrderCommandHandler
import it.solvatia.talritec.core.orchestrator.server.di.CommandServerModule
import it.solvatia.talritec.core.orchestrator.server.di.EventBusModule
import it.solvatia.talritec.core.orchestrator.server.di.MediatorModule
import it.solvatia.talritec.core.usecase.client.di.ClientUseCasesModule
import it.solvatia.talritec.core.usecase.policy.messages.PlainMessageAutoPrinter
import it.solvatia.talritec.core.usecase.server.di.ServerUseCasesModule
import it.solvatia.talritec.core.usecase.server.messages.config.GetObservableSharedConfigUseCase
import it.solvatia.talritec.core.usecase.server.messages.config.GetSharedConfigUseCase
import it.solvatia.talritec.core.usecase.server.messages.config.UpsertSharedConfigUseCase
import it.solvatia.talritec.core.usecase.server.messages.destinations.*
import it.solvatia.talritec.core.usecase.server.messages.environment.InitializeEnvironmentUseCase
import it.solvatia.talritec.core.usecase.server.messages.notifications.plain.*
import it.solvatia.talritec.core.usecase.server.messages.operators.ImportOperatorsUseCase
import it.solvatia.talritec.core.usecase.server.messages.orders.*
import it.solvatia.talritec.core.usecase.server.messages.orders.completeorder.CompleteOrderMcqNotifier
import it.solvatia.talritec.core.usecase.server.messages.orders.completeorder.CompleteOrderUseCase
import it.solvatia.talritec.core.usecase.server.messages.orders.editline.EditLineUseCase
import it.solvatia.talritec.core.usecase.server.messages.orders.logical.InMemoryLogicalOrderStore
import it.solvatia.talritec.core.usecase.server.messages.orders.logical.LogicalOrderAggregationService
import it.solvatia.talritec.core.usecase.server.messages.orders.neworder.NewOrderUseCase
import it.solvatia.talritec.core.usecase.server.messages.orders.neworder.transfert.TransferSourceStateCapture
import it.solvatia.talritec.core.usecase.server.messages.orders.neworder.transfert.TransferStateAllocationPolicy
import it.solvatia.talritec.core.usecase.server.messages.orders.neworder.transfert.TransferStateResolver
import it.solvatia.talritec.core.usecase.server.messages.printers.PrintCompleteOrderUseCase
import it.solvatia.talritec.core.usecase.server.messages.printers.PrintRequestedOrderWithLinesUseCase
import it.solvatia.talritec.core.usecase.server.messages.session.GetOrderSessionStatusUseCase
import it.solvatia.talritec.core.usecase.server.messages.statistics.GetStatisticsUseCase
import it.solvatia.talritec.core.usecase.server.messages.sync.SyncOrdersUseCase
import it.solvatia.talritec.core.usecase.server.messages.totals.GetObservableTotalsUseCase
import it.solvatia.talritec.core.usecase.server.messages.totals.GetTotalsUseCase
import it.solvatia.talritec.core.usecase.server.messages.waiterCall.CreateWaiterCallMessageUseCase
import it.solvatia.talritec.mcq.McqSender
import it.solvatia.talritec.printers.Printer
import it.solvatia.talritec.printers.PrinterFunctionality
import it.solvatia.talritec.printers.raw.PrinterRawContent
import it.solvatia.talritec.sync.OrdersSyncManager
import it.talritec.core.telemetry.StoryEventSink
import it.talritec.core.telemetry.infrastructure.NoOpStoryEventSink
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.MutableStateFlow
import org.robolectric.RuntimeEnvironment
import android.content.Context
import it.solvatia.talritec.core.usecase.client.messages.config.GetObservableSharedConfigUseCase as CliGetObservableSharedConfig
import it.solvatia.talritec.core.usecase.client.messages.config.UpsertSharedConfigUseCase as CliUpsertSharedConfig
import it.solvatia.talritec.core.usecase.client.messages.environment.InitializeEnvironmentUseCase as CliInitializeEnvironment
import it.solvatia.talritec.core.usecase.client.messages.notifications.plain.MarkAsReadUseCase as CliMarkAsRead
import it.solvatia.talritec.core.usecase.client.messages.notifications.plain.NewPlainMessageUseCase as CliNewPlainMessage
import it.solvatia.talritec.core.usecase.client.messages.orders.CompleteOrderUseCase as CliCompleteOrder
import it.solvatia.talritec.core.usecase.client.messages.orders.EditOrderLineSequenceUseCase as CliEditOrderLineSequence
import it.solvatia.talritec.core.usecase.client.messages.orders.ModifyOrderUseCase as CliModifyOrder
import it.solvatia.talritec.core.usecase.client.messages.orders.NewOrderUseCase as CliNewOrder
import it.solvatia.talritec.core.usecase.client.messages.orders.RecoverCompletedOrderUseCase as CliRecoverCompletedOrder
import it.solvatia.talritec.core.usecase.client.messages.orders.StepSequenceUseCase as CliStepSequence
import it.solvatia.talritec.core.usecase.client.messages.orders.editline.EditLineUseCase as CliEditLine
import it.solvatia.talritec.core.usecase.client.messages.orders.logical.ApplyLogicalOrderSummaryUseCase
import it.solvatia.talritec.core.usecase.client.messages.orders.logical.InMemoryLogicalOrderSummaryStore
import it.solvatia.talritec.core.usecase.client.messages.printers.PrintCompleteOrderUseCase as CliPrintCompleteOrder
import it.solvatia.talritec.core.usecase.client.messages.printers.PrintRequestedOrderWithLinesUseCase as CliPrintRequested
import it.solvatia.talritec.core.usecase.client.messages.printers.PrintSelectedOrderLinesUseCase
import it.solvatia.talritec.core.usecase.client.messages.printers.PrintUiOrderWithLinesUseCase
import it.solvatia.talritec.core.usecase.client.messages.sync.SyncOrdersUseCase as CliSyncOrders

/** Printer and MCQ display stand-ins: they only record what the program hands them. */
class RecordingPrinter : Printer {
    /**
     * Every printed payload, in arrival order. All print use cases of a graph share one printer,
     * so this list collects all of their output.
     */
    val printed = mutableListOf<PrinterRawContent>()
    /**
     * Starts from a default PrinterFunctionality; a test can set value to change what the program
     * sees the printer support.
     */
    override val functionality = MutableStateFlow(PrinterFunctionality())
    /**
     * Guarded by the list's lock because prints may run on use-case scope threads. It always
     * reports success, since adding to the list returns true.
     */
    override suspend fun printRaw(content: PrinterRawContent): Boolean = synchronized(printed) { printed.add(content) }
}

class RecordingMcqSender : McqSender {
    /**
     * Reference ids, in the order send was called.
     */
    val sent = mutableListOf<Int>()
    /**
     * Locked like RecordingPrinter, because the completion notifier sends from useCaseScope.
     */
    override suspend fun send(referenceId: Int) { synchronized(sent) { sent.add(referenceId) } }
}

class RecordingSender : Sender<SendableCommand> {
    /**
     * Collects the commands a client graph would send out when no remote Sender is given.
     */
    val sent = mutableListOf<SendableCommand>()
    override suspend fun send(sendable: SendableCommand) { sent.add(sendable) }
}

/** Database, DataStore files and repositories, built as DatabaseModule/DatastoreModule/RepositoriesModule do. */
open class Stores(val context: Context = RuntimeEnvironment.getApplication()) : AutoCloseable {
    /**
     * The default dispatcher, used by appScope, the app-config data source and the use-case
     * config.
     */
    private val default = DispatchersModule.providesDefaultDispatcher()
    /**
     * The IO dispatcher, handed to every DataStore and to useCaseScope.
     */
    private val io = DispatchersModule.providesIODispatcher()
    /**
     * Every DataStore is created in this scope, and Stores.watch runs its polling loops here.
     */
    val appScope = CoroutineScopesModule.providesCoroutineScope(default)
    /**
     * The background scope handed to use cases such as completion printing, the MCQ notifier and
     * the summary publisher.
     */
    val useCaseScope = DispatchersModule.provideUseCaseScope(io)
    /**
     * Built from the given context; with the default argument, that is the Robolectric
     * application.
     */
    val db = DatabaseModule.provideDatabase(context)
    private val d = DatastoreModule

    /**
     * Kept as its own field, not only inside the repository, because the MCQ repository below must
     * read the same data source instance.
     */
    val appConfigDs = AppConfigDataSourceModule.provideAppConfigDataSource(d.providesAppConfigDataStore(context, io, appScope, AppConfigSerializer()), default)
    /**
     * Private but shared: like orderConfigDs, it is passed both to its own repository and to the
     * MCQ repository.
     */
    private val operabilityDs = OperabilityConfigDataSource(d.provideCriticalConfigDataStore(context, io, appScope, OperabilityConfigSerializer()))
    private val orderConfigDs = OrderConfigDataSource(d.provideOrderConfigDataStore(context, io, appScope, OrderConfigSerializer()))
    val appConfig: AppConfigRepository = AppConfigRepositoryImpl(appConfigDs)
    val network: NetworkConfigRepository = NetworkConfigRepositoryImpl(NetworkConfigDataSource(d.provideNetworkConfigDataStore(context, io, appScope, NetworkConfigSerializer())))
    val status: StatusConfigRepository = StatusConfigRepositoryImpl(StatusConfigDataSource(d.provideStatusConfigDataStore(context, io, appScope, StatusConfigSerializer())))
    val operability: OperabilityConfigRepository = OperabilityConfigRepositoryImpl(operabilityDs)
    val orderConfig: OrderConfigRepository = OrderConfigRepositoryImpl(orderConfigDs)
    val printerConfig: PrinterConfigRepository = PrinterConfigRepositoryImpl(PrinterConfigDataSource(d.providePrintConfigDataStore(context, io, appScope, PrinterConfigSerializer())))
    val ui: UiConfigRepository = UiConfigRepositoryImpl(UiConfigDataSource(d.provideUiConfigDataStore(context, io, appScope, UiConfigSerializer())))
    val telemetry: TelemetryConfigRepository = TelemetryConfigRepositoryImpl(TelemetryConfigDataSource(d.provideTelemetryConfigDataStore(context, io, appScope, TelemetryConfigSerializer())))
    /**
     * Unlike the other stores, this DataStore provider takes no serializer, and the repository
     * also reads appConfig.
     */
    val waiter: WaiterCallConfigRepository = WaiterCallConfigRepositoryImpl(WaiterCallConfigDataSource(d.provideWaiterCallConfigDataStore(context, io, appScope)), appConfig)
    /**
     * Combines its own DataStore with the app-config, operability and order-config data sources
     * declared above, so it reads the very instances their repositories use.
     */
    val mcq: McqConfigRepository = McqConfigRepositoryImpl(McqConfigDataSource(d.provideMcqConfigDataStore(context, io, appScope, McqConfigSerializer())), appConfigDs, operabilityDs, orderConfigDs)
    val syncState: SyncStateRepository = SyncStateRepositoryImpl(OrdersSyncStateDataSource(d.provideOrdersSyncStateDataStore(context, io, appScope, OrdersSyncStateSerializer())))

    /**
     * Unlike the line repository below, it also receives the database and the order config.
     */
    val orders: OrderRepository = OrderRepositoryImpl(DaosModule.provideOrderDao(db), db, orderConfig)
    val lines: OrderLineRepository = OrderLineRepositoryImpl(DaosModule.provideOrderLineDao(db))
    val destinations: DestinationRepository = DestinationRepositoryImpl(DaosModule.provideDestinationDao(db))
    val categories: CategoryConfigurationRepository = CategoryConfigurationRepositoryImpl(DaosModule.provideCategoryConfigurationDao(db))
    val messages: PlainMessageRepository = PlainMessageRepositoryImpl(DaosModule.providePlainMessagesDao(db))
    val syncEvents: SyncEventRepository = SyncEventRepositoryImpl(DaosModule.provideSyncEventDao(db))
    val operators: OperatorRepository = OperatorRepositoryImpl(DaosModule.provideOperatorDao(db), db)
    /**
     * A single unit of work over the database and its change-id DAO. writer wraps it and is shared
     * by every writing use case in both graphs.
     */
    val unitOfWork = SyncUnitOfWorkModule.provideSyncUnitOfWork(RoomSyncUnitOfWork(db, DaosModule.provideChangeIdDao(db)))
    val writer = VersionedWriter(unitOfWork)

    /**
     * Built from the operability store on the default dispatcher.
     */
    val useCaseConfig = ServerUseCasesModule.provideUseCaseConfig(operability, default)
    /**
     * A getter, not a stored value: each read builds a new use-case context from the one
     * useCaseConfig, so every use case given ctx gets its own instance.
     */
    val ctx get() = ServerUseCasesModule.provideUseCaseContext(useCaseConfig)
    /**
     * Telemetry events are discarded.
     */
    val sink: StoryEventSink = NoOpStoryEventSink
    val printer = RecordingPrinter()
    /**
     * One bus per graph. The mediator, the summary publisher on the server, and the event-flow
     * adapter and domain handlers on the client all receive this instance.
     */
    val eventBus = EventBusModule.provideEventBus()
    /**
     * Prints plain messages through the recording printer; both graphs hand it to their
     * new-message use case.
     */
    val autoPrinter = PlainMessageAutoPrinter(printerConfig, printer)

    override fun close() {
        // The scopes are cancelled before the database closes, so polling loops and background
        // use-case work stop before their storage goes away.
        useCaseScope.cancel(); appScope.cancel(); db.close()
    }
}

/**
 * Server-side graph on the default application context: every server use case, the logical-order
 * summary publisher and a mediator with the server command handlers, all over the inherited
 * stores. Declaration order matters here, since useCases must exist before publisher, and both
 * must exist before mediator.
 */
class ServerGraph : Stores() {
    private val m = ServerUseCasesModule
    /**
     * Collects the reference ids that CompleteOrderMcqNotifier sends.
     */
    val mcqSender = RecordingMcqSender()
    /**
     * Also wrapped into the operator-message transport that the waiter-call use case gets in the
     * mediator below.
     */
    val operatorGateway = AddonRuntimeModule.provideOperatorMessageGateway()
    /**
     * One instance, used by the ids provider, the use-case bundle and ordersViewModel.
     */
    val destIds = GetCurrentDestinationIdsUseCase(appConfig, destinations, network)
    val destIdsProvider = m.provideCurrentDestinationIdsProvider(destIds)
    /**
     * The capture step, the resolver and NewOrderUseCase must all receive this one store, so a
     * transfer captured while creating an order is resolved from the same state.
     */
    private val transferStore = m.provideTransferStateStore()
    private val getDestinations = GetDestinationsUseCase(destinations)
    /**
     * Shared by EditLineUseCase and the command handlers, so both read orders and lines through
     * the same port.
     */
    private val editLineReadPort = m.provideEditLineReadPort(orders, lines)
    /**
     * One instance serves both the completion printer and the bundle's print-complete slot, so
     * prints from either path land in printer.printed.
     */
    private val printComplete = PrintCompleteOrderUseCase(printerConfig, printer, appConfig, lines, orders, writer, context)

    /**
     * The arguments are positional and must follow provideServerUseCases' parameter order. Each
     * ctx is a fresh context from the Stores getter, and NewOrderUseCase and CompleteOrderUseCase
     * each get their own clock.
     */
    val useCases = m.provideServerUseCases(
        InitializeEnvironmentUseCase(destinations, categories),
        NewOrderUseCase(
            ctx, m.provideNewOrderReadPort(orders, lines), m.provideNewOrderRequestEnricher(destinations, categories),
            TransferSourceStateCapture(orders, lines, transferStore), TransferStateResolver(transferStore, TransferStateAllocationPolicy()),
            transferStore, m.provideNewOrderResponseBuilder(lines, m.provideNewOrderTelemetry(sink)),
            m.provideNewOrderPlanInterpreter(orders, lines, syncEvents, m.provideEpochMsClock()), writer
        ),
        GetOrdersUseCase(orders), GetPendingOrdersUseCase(orders), GetObservableOrdersUseCase(orders),
        CompleteOrderUseCase(
            ctx, m.provideCompleteOrderReadPort(orders, network, mcq), m.provideCompleteOrderPlanInterpreter(orders, lines, syncEvents),
            m.provideCompleteOrderTelemetry(sink), CompleteOrderMcqNotifier(mcqSender, useCaseScope),
            m.provideCompleteOrderPrinter(printComplete, useCaseScope), m.provideEpochMsClock(), writer
        ),
        EditLineUseCase(
            editLineReadPort, m.provideEditLineConfigProvider(status, destIdsProvider, orderConfig),
            m.provideEditLineTelemetry(sink), m.provideEditLinePlanInterpreter(orders, lines, syncEvents), writer
        ),
        StepSequenceUseCase(orders, writer), getDestinations, GetObservableDestinationsUseCase(destinations),
        NewPlainMessageUseCase(messages, destinations, autoPrinter), GetPlainMessagesUseCase(messages), GetObservablePlainMessagesUseCase(messages),
        GetTotalsUseCase(lines), GetObservableTotalsUseCase(lines), ModifyOrderUseCase(ctx, orders, writer), GetStatisticsUseCase(orders),
        RecoverCompletedOrderUseCase(orders, lines, writer), MarkAsReadUseCase(messages),
        UpsertSharedConfigUseCase(status, ui, operability, orderConfig, printerConfig, waiter),
        GetSharedConfigUseCase(status, ui, operability, orderConfig, telemetry, printerConfig, waiter),
        GetObservableSharedConfigUseCase(status, ui, operability, orderConfig, telemetry, printerConfig, waiter),
        GetServerDestinationUseCase(destinations), GetCurrentDestinationIdUseCase(appConfig, destinations, network),
        SetOrderLinesReadOnlyUseCase(lines, orders, writer), destIds, GetOrderSessionStatusUseCase(orders),
        GetObservablePickUpOrdersUseCase(orders, status), printComplete,
        PrintRequestedOrderWithLinesUseCase(printerConfig, printer, appConfig, lines, orders, writer, context),
        EditOrderLineSequenceUseCase(ctx, orders, lines, getDestinations, sink, writer), SyncOrdersUseCase(orders, syncEvents, ctx)
    )
    /**
     * Aggregates logical orders from an in-memory store that lives as long as the graph, and is
     * given the shared event bus and useCaseScope.
     */
    val publisher = CommandServerModule.provideLogicalOrderSummaryPublisher(
        eventBus, LogicalOrderAggregationService(m.provideLogicalOrderGroupReadPort(orders), m.provideLogicalOrderStore(InMemoryLogicalOrderStore())),
        destIdsProvider, useCaseScope
    )
    /**
     * Receives the server command handlers. Complete-order is handled by a handler wrapping the
     * bundle's own CompleteOrderUseCase and the publisher, so it uses the same instance as the
     * rest of the bundle; the two empty maps fill handler slots this graph leaves empty.
     */
    val mediator = MediatorModule.provideMediator(
        IdempotencyModule.provideIdempotencyStore(), eventBus,
        CommandServerModule.provideCommandHandlers(useCases, publisher, destIdsProvider, editLineReadPort, ImportOperatorsUseCase(operators)),
        emptyMap(),
        CommandServerModule.provideCommandWithResultHandlers(
            useCases, CompleteOrderCommandHandler(useCases.completeOrderUseCase, publisher, destIdsProvider),
            CreateWaiterCallMessageUseCase(orders, waiter, AddonRuntimeModule.provideOperatorMessageTransport(operatorGateway)),
            eventBus
        ),
        emptyMap(), appConfig
    )
}

/** [remote]: the Sender the client commands go out through (a RecordingSender when null). */
class ClientGraph(context: Context = RuntimeEnvironment.getApplication(), remote: ((Stores) -> Sender<SendableCommand>)? = null) : Stores(context) {
    private val c = ClientUseCasesModule
    /**
     * printRequested feeds edit-line printing, printComplete feeds order completion and printUi
     * feeds selected-line printing; each also fills its own slot in the bundle.
     */
    private val printRequested = CliPrintRequested(printerConfig, printer, appConfig, lines, orders, writer, context)
    private val printComplete = CliPrintCompleteOrder(printerConfig, printer, appConfig, lines, orders, writer, context)
    private val printUi = PrintUiOrderWithLinesUseCase(printerConfig, printer, appConfig, lines, orders, writer, context)
    /**
     * Public so a test can read what ApplyLogicalOrderSummaryUseCase stored.
     */
    val summaries = InMemoryLogicalOrderSummaryStore()
    /**
     * Always built; when remote is given it stays empty, since nothing sends through it.
     */
    val sender = RecordingSender()
    /**
     * Falls back to the recording sender when remote is null.
     */
    private val out = remote?.invoke(this) ?: sender

    /**
     * The arguments are positional and must follow provideClientUseCases' parameter order.
     */
    val useCases = c.provideClientUseCases(
        CliInitializeEnvironment(destinations, categories, messages, network, unitOfWork), CliNewOrder(ctx, orders, lines, sink),
        CliNewPlainMessage(messages, autoPrinter), CliModifyOrder(orders),
        CliEditLine(
            ctx, c.provideEditLineReadPort(orders), c.provideEditLineConfigProvider(network, orderConfig, appConfig),
            c.provideEditLinePlanInterpreter(orders, lines, printRequested, useCaseScope), c.provideEditLineTelemetry(sink)
        ),
        CliCompleteOrder(ctx, orders, lines, network, printComplete, useCaseScope, sink), CliStepSequence(orders),
        CliRecoverCompletedOrder(orders, lines, network), CliMarkAsRead(messages),
        CliUpsertSharedConfig(status, operability, orderConfig, telemetry, printerConfig, waiter),
        CliGetObservableSharedConfig(status, ui, operability, orderConfig, printerConfig),
        printComplete, printRequested, PrintSelectedOrderLinesUseCase(printerConfig, printUi), printUi,
        CliEditOrderLineSequence(ctx, orders, lines, sink), ApplyLogicalOrderSummaryUseCase(summaries),
        CliSyncOrders(ctx, orders, lines, network, syncState)
    )
    /**
     * Registers no server command handlers. Both the plain command handlers and the with-result
     * handlers get out, and the with-result handlers also get an event-flow adapter over the
     * shared bus.
     */
    val mediator = MediatorModule.provideMediator(
        IdempotencyModule.provideIdempotencyStore(), eventBus, emptyMap(),
        CommandClientModule.provideCommandHandlers(out, useCases), emptyMap(),
        CommandClientModule.provideClientCommandWithResultHandlers(out, CommandClientModule.provideEventFlowAdapter(eventBus)),
        appConfig
    )
    /**
     * Drives order sync through this graph's mediator, using the network and sync-state stores.
     */
    val syncManager = OrdersSyncManager(mediator, network, syncState)
    /**
     * Keyed by event class. receive looks up an incoming event's runtime class here, and an event
     * class with no entry makes the cast throw instead of returning a Left.
     */
    val handlers = CommandClientModule.provideDomainEventHandlers(useCases, syncManager, eventBus, appConfig)

    /** As NodeClientImpl does with an incoming event. */
    @Suppress("UNCHECKED_CAST")
    suspend fun receive(event: DomainEvent): Either<DomainError, Unit> =
        (handlers[event::class] as DomainEventHandler<DomainEvent>).handle(event)
}
