/*
 * Backs the pending-orders screen: it turns destination ids, the pending-orders stream, selected
 * targets and UI config into list and logical-order UI states, and exposes config-derived flags as
 * StateFlows. The init block starts long-lived collectors in viewModelScope: new-order
 * notifications paired with sound config, sequence-expansion tracking, busy-line completion and
 * checklist print effects. The last two share rawOrderUiState. User actions each launch a
 * coroutine that writes a repository, runs a use case or dispatches a command through the
 * mediator. Outcomes reach the UI as one-off UiEvent snackbars. Busy sets keyed by line id and by
 * order id drop repeated taps while an earlier action for the same key is running.
 */
package it.solvatia.talritec.features.orders

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import it.talritec.core.telemetry.StoryEventSink
import it.solvatia.talritec.core.data.repository.CategoryConfigurationRepository
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.NotificationSoundConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.OperabilityConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.OrderConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.StatusConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.TargetConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.UiConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.WaiterCallConfigRepository
import it.solvatia.talritec.core.designsystem.settings.UiText
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderLineStatus
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.models.TargetMode
import it.solvatia.talritec.core.models.app.StatusConfig
import it.solvatia.talritec.core.orchestrator.contracts.Mediator
import it.solvatia.talritec.core.orchestrator.contracts.RequestWaiterCallUseCase
import it.solvatia.talritec.core.orchestrator.contracts.commands.RecoverCompletedOrderCommand
import it.solvatia.talritec.core.orchestrator.contracts.di.getDefaultDestinations
import it.solvatia.talritec.core.usecase.client.messages.orders.logical.InMemoryLogicalOrderSummaryStore
import it.solvatia.talritec.core.usecase.contracts.messages.orders.LogicalOrderSummary
import it.solvatia.talritec.core.usecase.contracts.messages.orders.RecoverCompletedOrderRequest
import it.solvatia.talritec.core.usecase.contracts.messages.orders.SetOrderReadOnlyRequest
import it.solvatia.talritec.core.usecase.contracts.messages.waiterCall.CreateWaiterCallMessageOutcome
import it.solvatia.talritec.core.usecase.contracts.messages.waiterCall.CreateWaiterCallMessageRequest
import it.solvatia.talritec.core.usecase.contracts.toDomainErrorMessage
import it.solvatia.talritec.core.usecase.server.messages.destinations.GetCurrentDestinationIdsUseCase
import it.solvatia.talritec.core.usecase.server.messages.orders.GetObservablePendingOrdersUseCase
import it.solvatia.talritec.core.usecase.server.messages.orders.SetOrderLinesReadOnlyUseCase
import it.solvatia.talritec.core.utils.runIfNotBusy
import it.solvatia.talritec.features.orders.checklist.ChecklistAction
import it.solvatia.talritec.features.orders.checklist.ChecklistPrintDelegate
import it.solvatia.talritec.features.orders.logic.OrderSequenceExpansionTracker
import it.solvatia.talritec.features.orders.logic.reduceOrdersListState
import it.solvatia.talritec.features.orders.notifications.OrderNotifier
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.launch

/**
 * Constructor parameters without val are used only inside property initializers. Module-level
 * helpers such as busyCompletionCollector and onLineClickAction receive this instance.
 */
@HiltViewModel
class OrdersViewModel @Inject constructor(
    private val observeOrdersUseCase: GetObservablePendingOrdersUseCase,
    private val notificationSoundConfigRepository: NotificationSoundConfigRepository,
    internal val orderNotifier: OrderNotifier,
    internal val mediator: Mediator,
    private val getCurrentDestinationIdsUseCase: GetCurrentDestinationIdsUseCase,
    private val setOrderLinesReadOnlyUseCase: SetOrderLinesReadOnlyUseCase,
    private val targetConfigRepository: TargetConfigRepository,
    private val networkConfigRepository: NetworkConfigRepository,
    orderConfigRepository: OrderConfigRepository,
    private val uiConfigRepository: UiConfigRepository,
    statusConfigRepository: StatusConfigRepository,
    operabilityConfigRepository: OperabilityConfigRepository,
    private val checklistPrintDelegate: ChecklistPrintDelegate,
    logicalOrderSummaryStore: InMemoryLogicalOrderSummaryStore,
    categoryConfigurationRepository: CategoryConfigurationRepository,
    internal val storyEventSink: StoryEventSink,
    private val requestWaiterCallUseCase: RequestWaiterCallUseCase,
    waiterCallConfigRepository: WaiterCallConfigRepository,
) : ViewModel() {

    /**
     * Fed from two sides: onSequenceOrderUiStateObserved passes each successful order list, and
     * onSequenceClick passes user taps. Its expandedSequencesByOrder flow is exposed unchanged at
     * expandedSequencesByOrder.
     */
    private val sequenceExpansionTracker = OrderSequenceExpansionTracker()

    internal var previousOrderIds: Set<Int> = emptySet()
    internal var isInitialLoad = true

    /**
     * A plain, unsynchronised set; it is only touched from coroutines launched in viewModelScope,
     * which runs on the main dispatcher.
     */
    private val waiterCallBusyOrderIds = mutableSetOf<Int>()

    /**
     * Reads false until the repository emits. The 5 s WhileSubscribed window keeps the upstream
     * alive across short gaps in collection.
     */
    val isWaiterCallEnabled: StateFlow<Boolean> = waiterCallConfigRepository.effectiveEnableWaiterCall
        .map { it }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(STATE_SHARING_TIMEOUT_MS), false)

    /**
     * No replay and no buffer. An event emitted while nobody collects is lost, and emit suspends
     * until every current collector has taken it.
     */
    internal val _uiEvents = MutableSharedFlow<UiEvent>()
    val uiEvents: SharedFlow<UiEvent> = _uiEvents.asSharedFlow()

    /**
     * Must stay above orderUiState and the init block, because property initializers run in
     * declaration order. Both read this property, and they would see null if it were declared
     * later.
     */
    private val rawOrderUiState = observeOrdersUiState()

    /**
     * Started eagerly because onLineClick reads .value synchronously. Under WhileSubscribed with
     * no collector it would stay at false and never block edits.
     */
    private val isOrderChangesLocked: StateFlow<Boolean> =
        operabilityConfigRepository.operabilityConfig
            .map { it.lockOrderChanges }
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    /**
     * Eager, like isOrderChangesLocked, so value reflects the operability config even before the
     * UI subscribes.
     */
    val isCompactSequenceEnabled: StateFlow<Boolean> =
        SequenceCompactFlow(operabilityConfigRepository.operabilityConfig)
            .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val displayMode: StateFlow<DisplayMode> = DisplayModeFlow(uiConfigRepository.uiConfig)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(STATE_SHARING_TIMEOUT_MS), DisplayMode.STAGGERED)

    val currentSort: StateFlow<OrderSort> = OrderSortFlow(uiConfigRepository.uiConfig)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(STATE_SHARING_TIMEOUT_MS), OrderSort.BY_ID)

    val isAscending: StateFlow<Boolean> = uiConfigRepository.uiConfig
        .map { it.dockUIFilterConfig.isAscending }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(STATE_SHARING_TIMEOUT_MS), true)

    /**
     * Holds the whole order awaiting confirmation; null means no dialog is shown.
     * dismissConfirmationDialog resets it.
     */
    private val _confirmCompleteOrderId = MutableStateFlow<OrderWithLines?>(null)
    val confirmCompleteOrderId: StateFlow<OrderWithLines?> = _confirmCompleteOrderId.asStateFlow()

    /**
     * reduceOrdersListState runs with the latest raw state, selected targets and UI config
     * whenever any of them changes. distinctUntilChanged then drops results equal to the previous
     * one.
     */
    val orderUiState: StateFlow<OrderUiState> = combine(
        rawOrderUiState,
        targetConfigRepository.selectedTargets,
        uiConfigRepository.uiConfig,
        ::reduceOrdersListState
    )
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(STATE_SHARING_TIMEOUT_MS), OrderUiState.Loading)

    val logicalOrderSummaries: StateFlow<List<LogicalOrderSummary>> = logicalOrderSummaryStore.summaries

    /**
     * A new LogicalOrderUiStateMapper is built for every combined emission. The result follows
     * both the reduced order list and the in-memory logical summaries.
     */
    val logicalOrderUiState: StateFlow<LogicalOrderUiState> = combine(
        orderUiState,
        logicalOrderSummaries,
    ) { orders, logicalOrders ->
        LogicalOrderUiStateMapper().map(orders, logicalOrders)
    }
        .distinctUntilChanged()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(STATE_SHARING_TIMEOUT_MS), LogicalOrderUiState.Loading)

    /**
     * Eager so onCompleteClick always reads the configured auto-close flag, not the false initial
     * value.
     */
    val isOrderAutoCloseable: StateFlow<Boolean> = AutoCompletableFlow(orderConfigRepository.orderConfig)
        .stateIn(viewModelScope, SharingStarted.Eagerly, false)

    val uiConfig: StateFlow<UiConfig> = UiConfigMappingFlow(uiConfigRepository.uiConfig)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(STATE_SHARING_TIMEOUT_MS), UiConfig(dockUIFilterConfig = DockUIFilterConfig()))

    val statusConfig: StateFlow<StatusConfig> = statusConfigRepository.statusConfig
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(STATE_SHARING_TIMEOUT_MS), StatusConfig())

    val expandedSequencesByOrder: StateFlow<Map<Int, Int>> = sequenceExpansionTracker.expandedSequencesByOrder

    /**
     * A one-shot request: requestFoldFor sets it and the UI clears it with consumeFoldRequest.
     * Because StateFlow conflates equal values, calling requestFoldFor(5) twice before consuming
     * emits 5 only once.
     */
    private val _foldRequest = MutableStateFlow<Int?>(null)
    val foldRequest: StateFlow<Int?> = _foldRequest

    val printViewOrder: StateFlow<OrderWithLines?> = checklistPrintDelegate.printViewOrder
    val locallyPrintedLineIds: StateFlow<Set<Int>> = checklistPrintDelegate.locallyPrintedLineIds

    /**
     * Line ids with an action in progress, used as keys by runIfNotBusy in onLineClick and exposed
     * read-only as busyLineIds.
     */
    internal val _busyLineIds = MutableStateFlow<Set<Int>>(emptySet())
    val busyLineIds: StateFlow<Set<Int>> = _busyLineIds

    internal var lastLineStatusById: Map<Int, OrderLineStatus> = emptyMap()

    val priceVisibleCategoryIdsByDestination: StateFlow<Map<Int, Set<Int>>> =
        CategoryIdsByDestinationFlow(categoryConfigurationRepository.getAllObservable())
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(STATE_SHARING_TIMEOUT_MS), emptyMap())

    /**
     * Each observe or collect call launches its own coroutine in viewModelScope and discards the
     * returned Job, so these run until the view model is cleared. The two collectors of
     * rawOrderUiState keep it subscribed the whole time, so its 5 s timeout never stops it.
     */
    init {
        checklistPrintDelegate.attachScope(viewModelScope)
        observeNewOrderNotifications()
        observeSequenceChangesFromOrders()
        observeBusyCompletionFromOrders()
        collectChecklistEffects()
    }

    /**
     * Runs the pending-orders use case separately from observeOrdersUiState. If it fails,
     * notifications still run on a single empty id list. combine re-emits the latest ids whenever
     * the sound config changes, so the collector also sees config-only updates.
     */
    private fun observeNewOrderNotifications(): Job = viewModelScope.launch {
        when (val result = observeOrdersUseCase.execute(Unit)) {
            is Either.Left -> {
                kotlinx.coroutines.flow.flowOf<List<Int>>(emptyList())
            }

            is Either.Right -> {
                NewOrderIdsFlow(result.value)
            }
        }
            .combine(
                notificationSoundConfigRepository.notificationSoundConfig,
                NotificationPairing.Companion::pair
            )
            .collect(newOrderNotificationCollector(this@OrdersViewModel))
    }

    /**
     * A cold flow that first emits Loading and then resolves destination ids. If that lookup
     * fails, it emits Error and stops without touching the orders use case.
     */
    private fun observeOrdersUiState(): StateFlow<OrderUiState> = flow {
        emit(OrderUiState.Loading)

        // The id flow is normalised before use: a null list becomes empty and null entries are
        // dropped, so [1, null, 3] becomes [1, 3].
        val sourceFlow = when (val targetResult = getCurrentDestinationIdsUseCase.execute(Unit)) {
            is Either.Left -> {
                emit(OrderUiState.Error(targetResult.value.toDomainErrorMessage()))
                return@flow
            }

            is Either.Right -> targetResult.value.map { ids -> ids.orEmpty().filterNotNull() }
        }

        // transformLatest cancels the inner transformation for the previous id list whenever a new
        // list arrives, so only the newest destinations drive the emitted state.
        when (val orderResult = observeOrdersUseCase.execute(Unit)) {
            is Either.Left -> emit(OrderUiState.Error(orderResult.value.toDomainErrorMessage()))
            is Either.Right -> emitAll(sourceFlow.transformLatest { OrdersUiStateFlatMapLatest(orderResult.value)(this, it) })
        }
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(STATE_SHARING_TIMEOUT_MS),
        initialValue = OrderUiState.Loading
    )

    private fun collectChecklistEffects(): Job = viewModelScope.launch {
        checklistPrintDelegate.effects.collect(checklistEffectCollector(this@OrdersViewModel))
    }

    fun onChecklistAction(action: ChecklistAction) {
        checklistPrintDelegate.onAction(action)
    }

    /**
     * A waiter call for one order at a time: add returns false when the id is already present.
     * With two quick taps on order 7, the second returns at once. The finally block removes the id
     * after success, failure, early return or cancellation.
     */
    fun onCallWaiter(orderId: Int): Job = viewModelScope.launch {
        // Ignore repeated requests while a call for the same order is still running
        if (!waiterCallBusyOrderIds.add(orderId)) return@launch
        try {
            when (val result = requestWaiterCallUseCase.execute(CreateWaiterCallMessageRequest(orderId))) {
                is Either.Right -> {
                    // QUEUED maps to null, so a successful queueing shows no snackbar.
                    val messageRes = result.value.outcome.toWaiterCallMessage() ?: return@launch
                    _uiEvents.emit(UiEvent.ShowSnackbar(UiText.Res(messageRes)))
                }

                is Either.Left -> {
                    _uiEvents.emit(
                        UiEvent.ShowSnackbar(UiText.Res(R.string.orders_snackbar_waiter_call_transport_failed))
                    )
                }
            }
        } finally {
            waiterCallBusyOrderIds.remove(orderId)
        }
    }

    /**
     * A when expression without else, so a newly added outcome constant will not compile until it
     * gets a branch here.
     */
    private fun CreateWaiterCallMessageOutcome.toWaiterCallMessage(): Int? = when (this) {
        CreateWaiterCallMessageOutcome.QUEUED -> null
        CreateWaiterCallMessageOutcome.SERVER_UNAVAILABLE ->
            R.string.orders_snackbar_waiter_call_server_unavailable
        CreateWaiterCallMessageOutcome.DISABLED -> R.string.orders_snackbar_waiter_call_disabled
        CreateWaiterCallMessageOutcome.BLANK_MESSAGE ->
            R.string.orders_snackbar_waiter_call_invalid_config
        CreateWaiterCallMessageOutcome.ORDER_NOT_FOUND ->
            R.string.orders_snackbar_waiter_call_order_not_found
        CreateWaiterCallMessageOutcome.MISSING_OPERATOR_ID ->
            R.string.orders_snackbar_waiter_call_missing_operator
        CreateWaiterCallMessageOutcome.NO_ACTIVE_SESSION ->
            R.string.orders_snackbar_waiter_call_no_session
        CreateWaiterCallMessageOutcome.UNSUPPORTED_CAPABILITY,
        CreateWaiterCallMessageOutcome.OUTBOUND_BUSY,
        CreateWaiterCallMessageOutcome.OUTBOUND_CLOSED,
        CreateWaiterCallMessageOutcome.TRANSPORT_UNAVAILABLE,
        CreateWaiterCallMessageOutcome.DISPATCH_FAILED,
        CreateWaiterCallMessageOutcome.FRAME_TOO_LARGE ->
            R.string.orders_snackbar_waiter_call_transport_failed
    }

    /**
     * The lock check comes first and shows a snackbar. Otherwise runIfNotBusy keys the work on the
     * line id in _busyLineIds; the busy handler and the action are helpers that receive this view
     * model.
     */
    fun onLineClick(orderLine: OrderLine): Job = viewModelScope.launch {
        if (isOrderChangesLocked.value) {
            _uiEvents.emit(
                UiEvent.ShowSnackbar(UiText.Res(R.string.orders_snackbar_line_edit_disabled))
            )
            return@launch
        }
        _busyLineIds.runIfNotBusy(
            key = orderLine.id,
            onBusy = onLineClickBusyAction(this@OrdersViewModel)
        ) {
            onLineClickAction(orderLine, this@OrdersViewModel)
        }
    }

    fun onCompleteClick(orderWithLines: OrderWithLines): Job = viewModelScope.launch {
        // The current auto-close flag is passed as forced; onConfirmInline always forces.
        executeCompleteOrder(orderWithLines, isOrderAutoCloseable.value)
    }

    fun dismissConfirmationDialog() {
        _confirmCompleteOrderId.value = null
    }

    fun updateDisplayMode(mode: DisplayMode): Job = viewModelScope.launch {
        uiConfigRepository.setDisplayMode(mode.toDomain())
    }

    fun onTargetSelectionChanged(target: TargetMode, enabled: Boolean): Job = viewModelScope.launch {
        targetConfigRepository.update(target, enabled)
    }

    fun selectedTargets(): Flow<Set<TargetMode>> = targetConfigRepository.selectedTargets

    /**
     * A fresh random idempotency key per click makes each tap a distinct command. Only a dispatch
     * failure (Left) reaches the user; success is silent.
     */
    fun onRecoverClick(): Job = viewModelScope.launch {
        val command = RecoverCompletedOrderCommand(
            params = RecoverCompletedOrderRequest(Unit),
            destinationIds = getDefaultDestinations(),
            idempotencyKey = java.util.UUID.randomUUID().toString()
        )
        mediator.dispatch(command).onLeft {
            _uiEvents.emit(
                UiEvent.ShowSnackbar(UiText.Res(R.string.orders_snackbar_command_not_sent))
            )
        }
    }

    fun onCompletionCancel(orderId: Int): Job = viewModelScope.launch {
        // The use case result is not inspected, so a failure here produces no UI event.
        setOrderLinesReadOnlyUseCase.execute(SetOrderReadOnlyRequest(orderId))
    }

    fun onSortSelected(sort: OrderSort): Job = viewModelScope.launch {
        uiConfigRepository.setOrderSort(sort.toDomain())
    }

    fun onToggleAscending(): Job = viewModelScope.launch {
        // Reads the repository directly with first() instead of isAscending, whose value stays at
        // its initial true while nothing collects it.
        val currentAscending = uiConfigRepository.uiConfig.first().dockUIFilterConfig.isAscending
        uiConfigRepository.setIsAscending(!currentAscending)
    }

    fun onSequenceClick(orderId: Int, sequence: Int) {
        sequenceExpansionTracker.onSequenceClick(orderId, sequence)
    }

    fun onConfirmInline(order: OrderWithLines): Job =
        executeCompleteOrder(order, forced = true)

    private fun executeCompleteOrder(orderWithLines: OrderWithLines, forced: Boolean = false): Job = viewModelScope.launch {
        executeCompleteOrderBody(orderWithLines, forced, this@OrdersViewModel)
    }

    fun requestFoldFor(orderId: Int) {
        _foldRequest.value = orderId
    }

    fun consumeFoldRequest() {
        _foldRequest.value = null
    }

    private fun observeSequenceChangesFromOrders(): Job = viewModelScope.launch {
        rawOrderUiState.collect(::onSequenceOrderUiStateObserved)
    }

    /**
     * Only Success states reach the tracker; Loading and Error leave it untouched.
     */
    internal fun onSequenceOrderUiStateObserved(ui: OrderUiState) {
        (ui as? OrderUiState.Success)?.orders?.let(sequenceExpansionTracker::onOrdersObserved)
    }

    /**
     * Suspends until the network config emits once and returns its destinationId, which may be
     * null.
     */
    internal suspend fun localId(): Int? =
        networkConfigRepository.networkConfig.first().destinationId

    private fun observeBusyCompletionFromOrders(): Job = viewModelScope.launch {
        rawOrderUiState.collect(busyCompletionCollector(this@OrdersViewModel))
    }
}

/**
 * Grace period for every WhileSubscribed share in this file: upstreams stay active 5 seconds after
 * the last collector leaves.
 */
private const val STATE_SHARING_TIMEOUT_MS = 5_000L
