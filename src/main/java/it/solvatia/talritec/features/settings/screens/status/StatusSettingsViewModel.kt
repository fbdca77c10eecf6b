/*
 * Backs the status settings screen. It merges stored status, operability and order settings with
 * per-field local drafts into one observable UI state, and lets the MCQ and client-mode flags
 * override what is shown. Each user action first checks the read-only flag and then sets a draft
 * so the screen updates at once. A coroutine then optionally persists to the repositories,
 * dispatches an UpsertSharedConfigCommand through the mediator with a counter-based idempotency
 * key, and for some actions clears the draft again. A collector started in init keeps the local
 * auto-complete flags consistent with client mode and MCQ.
 */
package it.solvatia.talritec.features.settings.screens.status

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.McqConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.OperabilityConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.OrderConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.PrinterConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.StatusConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.UiConfigRepository
import it.solvatia.talritec.core.models.app.StatusColorOverrides
import it.solvatia.talritec.core.models.app.StatusConfigType
import it.solvatia.talritec.core.orchestrator.contracts.Mediator
import it.solvatia.talritec.core.orchestrator.contracts.commands.UpsertSharedConfigCommand
import it.solvatia.talritec.core.orchestrator.contracts.di.getDefaultDestinations
import it.solvatia.talritec.core.orchestrator.contracts.idempotencyKeyOf
import it.solvatia.talritec.core.usecase.contracts.messages.config.UpsertSharedConfigRequest
import it.solvatia.talritec.features.settings.SettingsSharedConfigRepositories
import it.solvatia.talritec.features.settings.SharedConfigUpdates
import it.solvatia.talritec.features.settings.buildSharedConfigRequest
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class StatusSettingsViewModel @Inject constructor(
    private val sharedConfigRepositories: SettingsSharedConfigRepositories,
    appConfigRepository: AppConfigRepository,
    mcqConfigRepository: McqConfigRepository,
    private val mediator: Mediator,
) : ViewModel() {

    /**
     * Lets callers pass the individual repositories; they are bundled into a
     * SettingsSharedConfigRepositories and handed to the primary constructor.
     */
    constructor(
        statusRepo: StatusConfigRepository,
        uiRepo: UiConfigRepository,
        operabilityRepo: OperabilityConfigRepository,
        appConfigRepository: AppConfigRepository,
        mcqConfigRepository: McqConfigRepository,
        mediator: Mediator,
        orderConfigRepository: OrderConfigRepository,
        printerConfigRepository: PrinterConfigRepository
    ) : this(
        sharedConfigRepositories = SettingsSharedConfigRepositories(
            status = statusRepo,
            ui = uiRepo,
            operability = operabilityRepo,
            orders = orderConfigRepository,
            printer = printerConfigRepository
        ),
        appConfigRepository = appConfigRepository,
        mcqConfigRepository = mcqConfigRepository,
        mediator = mediator
    )

    /**
     * Local drafts, one per editable field: null means no pending edit, and uiState then shows the
     * repository value; a non-null value takes precedence over the stored one.
     */
    private val _typeInput = MutableStateFlow<StatusConfigType?>(null)
    private val _blockAfterCompletion = MutableStateFlow<Boolean?>(null)
    private val _statusColorOverrides = MutableStateFlow<StatusColorOverrides?>(null)
    private val _statusCustomizationEnabled = MutableStateFlow<Boolean?>(null)
    private val _keepOrdersWithCompletedLines = MutableStateFlow<Boolean?>(null)
    /**
     * Template for repoStateFlow and the initial value of uiState, so both start from the same
     * defaults.
     */
    internal val defaultStateUi = StatusSettingUiState()

    // Evita collisioni di idempotency.
    private val dispatchCounter = AtomicLong(COUNTER_START)

    /**
     * This flow sets the status-related fields and autoCompleteOrders from the stored operability
     * value, which the uiState combine then reads as the base.
     */
    private val repoStateFlow = combine(
        sharedConfigRepositories.status.statusConfig,
        sharedConfigRepositories.operability.operabilityConfig
    ) { config, operability ->
        defaultStateUi.copy(
            selectedType = config.statusConfigType,
            blockAfterCompletion = config.blockProgressionAfterCompletion,
            statusColorOverrides = config.statusColorOverrides,
            statusCustomizationEnabled = config.statusCustomizationEnabled,
            autoCompleteOrders = operability.autoCompleteOrders
        )
    }
    /**
     * Emits only when the stored keep-orders flag actually changes; other orderConfig updates are
     * filtered out.
     */
    private val keepOrdersWithCompletedLinesFlow = sharedConfigRepositories.orders.orderConfig
        .map { it.keepOrdersWithCompletedLines }
        .distinctUntilChanged()
    /**
     * True when the app runs in CLIENT mode; uiState exposes it as isSharedTypeReadOnly, which
     * blocks every action in onAction.
     */
    private val isClientFlow = appConfigRepository.appConfig.map { it.appMode == ApplicationMode.CLIENT }
        .distinctUntilChanged()
    private val isMcqEnabledFlow = mcqConfigRepository.mcqConfig.map { it.isEnabled }
        .distinctUntilChanged()
    /**
     * Every source is a MutableStateFlow with a current value, so this emits immediately and
     * re-emits on any draft change.
     */
    private val inputOverrides = combine(
        _typeInput,
        _blockAfterCompletion,
        _statusColorOverrides,
        _statusCustomizationEnabled,
        _keepOrdersWithCompletedLines
    ) { type, block, colors, customizationEnabled, keepOrders ->
        InputOverrides(type, block, colors, customizationEnabled, keepOrders)
    }

    init {
        // Runs for the ViewModel's lifetime, independent of whether uiState is collected.
        viewModelScope.launch {
            // The Triple is compared by distinctUntilChanged, so writes made inside collect only
            // trigger a new pass if they change one of its three values. After the client branch
            // clears the flags, the tuple becomes (true, x, false), which matches neither branch,
            // so no loop follows.
            combine(
                isClientFlow,
                isMcqEnabledFlow,
                sharedConfigRepositories.operability.operabilityConfig,
                sharedConfigRepositories.orders.orderConfig
            ) { isClient, isMcq, operability, orders ->
                Triple(
                    isClient,
                    isMcq,
                    operability.autoCompleteOrders && orders.isAutoCompletable
                )
            }
                .distinctUntilChanged()
                .collect { (isClient, isMcq, autoCompleteEnabled) ->
                    if (isClient && autoCompleteEnabled) {
                        // A client device with auto-complete on has both local flags cleared; the
                        // shared config is sent only by the server.
                        sharedConfigRepositories.operability.setAutoCompleteOrders(false)
                        sharedConfigRepositories.orders.setAutoCompletable(false)
                    } else if (!isClient && isMcq && !autoCompleteEnabled) {
                        // This branch is reached only on a device that is not a client.
                        enforceMcqGuards()
                        // Here autoCompleteEnabled is already false, so the guard writes cannot
                        // change the Triple and re-trigger this branch. The request built in
                        // updateSharedStatus runs the guards a second time through
                        // enforceMcqGuardsIfNeeded.
                        val updates = SharedConfigUpdates(autoCompleteOrders = true)
                        updateSharedStatus(updates)
                    }
                }
        }
    }

    /**
     * Onaction reads the guard flags from this StateFlow's cached value, so before any collection
     * they come from defaultStateUi, where the read-only and MCQ locks have their default values.
     */
    private val uiState: StateFlow<StatusSettingUiState> =
        combine(
            repoStateFlow,
            keepOrdersWithCompletedLinesFlow,
            inputOverrides,
            isClientFlow,
            isMcqEnabledFlow
        ) { base, keepOrdersWithCompletedLines, overrides, isReadOnly, isMcqEnabled ->
            // Quando MCQ governa le impostazioni, forziamo auto-complete on e keep-orders off.
            val autoCompleteOrders = if (isMcqEnabled) true else base.autoCompleteOrders
            val keepOrdersRepo = if (isMcqEnabled) false else keepOrdersWithCompletedLines
            // The draft wins over the stored value, but MCQ always forces false; for example, a
            // draft of true with MCQ on yields false.
            val keepOrdersState =
                (overrides?.keepOrdersWithCompletedLines ?: keepOrdersRepo) && !isMcqEnabled
            // Keep-orders on forces auto-complete to display as on. Example: MCQ off, keep-orders
            // true, stored auto-complete false gives true.
            val resolvedAutoComplete = if (isMcqEnabled) {
                true
            } else if (keepOrdersState) {
                true
            } else {
                autoCompleteOrders
            }
            // Each draft field replaces the stored value only when non-null; the two lock flags
            // come straight from the client and MCQ flows.
            base.copy(
                selectedType = overrides?.type ?: base.selectedType,
                blockAfterCompletion = overrides?.blockAfterCompletion ?: base.blockAfterCompletion,
                statusCustomizationEnabled = overrides?.statusCustomizationEnabled
                    ?: base.statusCustomizationEnabled,
                statusColorOverrides = overrides?.statusColorOverrides
                    ?: base.statusColorOverrides,
                autoCompleteOrders = resolvedAutoComplete,
                keepOrdersWithCompletedLines = keepOrdersState,
                isSharedTypeReadOnly = isReadOnly,
                isKeepOrdersLockedByMcq = isMcqEnabled
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(STOP_TIMEOUT_MS),
            initialValue = defaultStateUi
        )

    /**
     * Snapshot of the five drafts; a null field means that field has no pending edit.
     */
    private data class InputOverrides(
        val type: StatusConfigType?,
        val blockAfterCompletion: Boolean?,
        val statusColorOverrides: StatusColorOverrides?,
        val statusCustomizationEnabled: Boolean?,
        val keepOrdersWithCompletedLines: Boolean?
    )

    fun getUiState(): StateFlow<StatusSettingUiState> = uiState

    /**
     * Every branch returns early on a client device. Drafts are set synchronously before
     * launching, so the UI reflects the choice before the dispatch completes.
     */
    fun onAction(action: StatusSettingsAction) {
        when (action) {
            is StatusSettingsAction.ChangeType -> {
                if (uiState.value.isSharedTypeReadOnly) return
                _typeInput.value = action.type
                // The type is only dispatched, not written to the status repository here, and the
                // draft is not reset afterwards, so it keeps overriding the stored type.
                viewModelScope.launch {
                    val updates = SharedConfigUpdates(statusMode = action.type)
                    updateSharedStatus(
                        updates = updates,
                        updateDraft = { _typeInput.value = action.type }
                    )
                }
            }

            is StatusSettingsAction.ToggleBlockAfterCompletion -> {
                if (uiState.value.isSharedTypeReadOnly) return
                _blockAfterCompletion.value = action.enabled
                viewModelScope.launch {
                    val updates = SharedConfigUpdates(blockAfterCompletion = action.enabled)
                    updateSharedStatus(
                        updates = updates,
                        updateDraft = { _blockAfterCompletion.value = action.enabled }
                    )
                }
            }

            is StatusSettingsAction.ToggleStatusCustomizationEnabled -> {
                if (uiState.value.isSharedTypeReadOnly) return
                _statusCustomizationEnabled.value = action.enabled
                viewModelScope.launch {
                    val updates = SharedConfigUpdates(statusCustomizationEnabled = action.enabled)
                    updateSharedStatus(
                        updates = updates,
                        updateDraft = { _statusCustomizationEnabled.value = action.enabled }
                    )
                }
            }

            is StatusSettingsAction.UpdateStatusColor -> {
                if (uiState.value.isSharedTypeReadOnly) return
                // An input that normalizes to null drops the action without any state change.
                val normalized = normalizeStatusColorInput(action.color) ?: return
                // Starts from the overrides currently shown, including any pending draft, and
                // applies the normalized colour for action.status.
                val updatedOverrides = uiState.value
                    .statusColorOverrides
                    .withOverride(action.status, normalized)
                _statusColorOverrides.value = updatedOverrides
                viewModelScope.launch {
                    // Persisting before dispatch means that, once the draft is cleared below, the
                    // stored value already holds the same overrides.
                    sharedConfigRepositories.status.setStatusColorOverrides(updatedOverrides)
                    val updates = SharedConfigUpdates(statusColorOverrides = updatedOverrides)
                    updateSharedStatus(updates = updates)
                    _statusColorOverrides.value = null
                }
            }

            is StatusSettingsAction.SaveStatusColorOverrides -> {
                if (uiState.value.isSharedTypeReadOnly) return
                // The normalized copy is used for the draft, the repository write and the dispatch
                // alike.
                val normalizedOverrides = normalizeOverrides(action.overrides)
                _statusColorOverrides.value = normalizedOverrides
                viewModelScope.launch {
                    sharedConfigRepositories.status.setStatusColorOverrides(normalizedOverrides)
                    val updates = SharedConfigUpdates(statusColorOverrides = normalizedOverrides)
                    updateSharedStatus(updates = updates)
                    _statusColorOverrides.value = null
                }
            }
            is StatusSettingsAction.ToggleKeepOrdersWithCompletedLines -> {
                if (uiState.value.isSharedTypeReadOnly) return
                // MCQ only blocks turning keep-orders on; turning it off is still allowed.
                if (uiState.value.isKeepOrdersLockedByMcq && action.enabled) return
                _keepOrdersWithCompletedLines.value = action.enabled
                viewModelScope.launch {
                    sharedConfigRepositories.orders.setKeepOrdersWithCompletedLines(action.enabled)
                    // Enabling keep-orders forces auto-complete on; disabling it keeps the
                    // currently stored auto-complete value, for example stored false stays false.
                    val autoCompleteOrders = if (action.enabled) {
                        true
                    } else {
                        sharedConfigRepositories.operability.operabilityConfig.first().autoCompleteOrders
                    }
                    // Both auto-complete flags get the same value, so the init collector sees a
                    // consistent AND of the two.
                    sharedConfigRepositories.operability.setAutoCompleteOrders(autoCompleteOrders)
                    sharedConfigRepositories.orders.setAutoCompletable(autoCompleteOrders)
                    val updates = SharedConfigUpdates(
                        autoCompleteOrders = autoCompleteOrders,
                        keepOrdersWithCompletedLines = action.enabled
                    )
                    // With MCQ on, building this request runs the guards, which clear the flags
                    // just written before the request is assembled.
                    updateSharedStatus(updates = updates)
                    // Cleared only after the dispatch, so the UI shows the draft until the stored
                    // value has been updated.
                    _keepOrdersWithCompletedLines.value = null
                }
            }
        }
    }

    /**
     * Builds the full request, enforcing the MCQ guards first when needed.
     */
    private suspend fun buildUpsertSharedConfigRequest(
        updates: SharedConfigUpdates = SharedConfigUpdates()
    ): UpsertSharedConfigRequest {
        // Runs first so the request is assembled from repository values after any guard writes.
        enforceMcqGuardsIfNeeded()
        return sharedConfigRepositories.buildSharedConfigRequest(updates)
    }

    // Applies the MCQ guards only on a non-client device with MCQ enabled.
    private suspend fun enforceMcqGuardsIfNeeded() {
        // Reads the current values once with first(); a client device returns without reading the
        // MCQ flag.
        val isClient = isClientFlow.first()
        if (isClient) return
        val isMcqEnabled = isMcqEnabledFlow.first()
        if (isMcqEnabled) {
            enforceMcqGuards()
        }
    }

    /**
     * Normalizes each of the four colour fields; any that normalizes to null is stored as an empty
     * string, and other fields are copied unchanged.
     */
    private fun normalizeOverrides(
        overrides: it.solvatia.talritec.core.models.app.StatusColorOverrides
    ): it.solvatia.talritec.core.models.app.StatusColorOverrides {
        return overrides.copy(
            requested = normalizeStatusColorInput(overrides.requested).orEmpty(),
            requestedProcessing = normalizeStatusColorInput(overrides.requestedProcessing).orEmpty(),
            processing = normalizeStatusColorInput(overrides.processing).orEmpty(),
            completed = normalizeStatusColorInput(overrides.completed).orEmpty()
        )
    }

    /**
     * Sends the request to the default destinations; the key is built per call, so each dispatch
     * consumes one counter value.
     */
    private suspend fun dispatchSharedConfig(request: UpsertSharedConfigRequest) {
        mediator.dispatch(
            UpsertSharedConfigCommand(
                params = request,
                destinationIds = getDefaultDestinations(),
                idempotencyKey = buildIdempotencyKey(request)
            )
        )
    }

    /**
     * Internal and marked for tests so it can be called directly; in this class it runs from the
     * init collector and from enforceMcqGuardsIfNeeded.
     */
    @VisibleForTesting
    /**
     * Guardian MCQ: disattiva auto-complete, auto-completabilità e keep-orders.
     */
    internal suspend fun enforceMcqGuards() {
        sharedConfigRepositories.operability.setAutoCompleteOrders(false)
        sharedConfigRepositories.orders.setAutoCompletable(false)
        sharedConfigRepositories.orders.setKeepOrdersWithCompletedLines(false)
    }

    /**
     * The optional draft update runs before the request is built and dispatched; in the callers
     * above it reassigns the value already set synchronously.
     */
    private suspend fun updateSharedStatus(
        updates: SharedConfigUpdates,
        updateDraft: (() -> Unit)? = null
    ) {
        updateDraft?.invoke()
        dispatchSharedConfig(buildUpsertSharedConfigRequest(updates))
    }

    /**
     * The incremented counter makes two otherwise identical requests produce different keys, for
     * example the first dispatch uses 1 and the next uses 2, while every request field is still
     * part of the key.
     */
    private fun buildIdempotencyKey(request: UpsertSharedConfigRequest): String {
        return idempotencyKeyOf(
            "UpsertSharedConfig",
            dispatchCounter.incrementAndGet(),
            request.statusMode,
            request.blockAfterCompletion,
            request.statusColorOverrides,
            request.statusCustomizationEnabled,
            request.autoCompleteOrders,
            request.keepOrdersWithCompletedLines,
            request.mode,
            request.fontSize,
            request.completeLinesOnCustomPrint
        )
    }

    /**
     * The counter starts at 0, so the first key is built with 1; the timeout is the
     * WhileSubscribed grace period for uiState.
     */
    private companion object {
        private const val STOP_TIMEOUT_MS = 5_000L
        private const val COUNTER_START = 0L
    }
}
