/*
 * A Hilt view model for the operability settings screen that merges the operability, order,
 * app-mode and MCQ configuration flows with two local preview inputs into one uiState. User
 * actions from onAction are written to the shared repositories, and shared fields are then sent as
 * an UpsertSharedConfigCommand through the mediator, keyed by an incrementing counter. An init
 * collector and the mode-change path both force the auto-complete options to false when MCQ is
 * enabled outside client mode. uiState starts from default values and stops its upstream 5 seconds
 * after the last subscriber leaves.
 */
package it.solvatia.talritec.features.settings.screens.operability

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
import it.solvatia.talritec.core.models.usecase.FunctionalityMode
import it.solvatia.talritec.core.orchestrator.contracts.Mediator
import it.solvatia.talritec.core.orchestrator.contracts.commands.UpsertSharedConfigCommand
import it.solvatia.talritec.core.orchestrator.contracts.di.defaultDestinations
import it.solvatia.talritec.core.orchestrator.contracts.idempotencyKeyOf
import it.solvatia.talritec.core.usecase.contracts.messages.config.UpsertSharedConfigRequest
import it.solvatia.talritec.features.settings.SettingsSharedConfigRepositories
import it.solvatia.talritec.features.settings.SharedConfigUpdates
import it.solvatia.talritec.features.settings.buildSharedConfigRequest
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject

@HiltViewModel
class OperabilitySettingsViewModel
    /**
     * The primary constructor takes the repositories already grouped; the secondary one builds the
     * group from separate repositories, passed to SettingsSharedConfigRepositories in the order
     * status, ui, operability, order, printer.
     */
    @Inject
    constructor(
        private val sharedConfigRepositories: SettingsSharedConfigRepositories,
        mcqConfigRepository: McqConfigRepository,
        appConfigRepository: AppConfigRepository,
        private val mediator: Mediator,
    ) : ViewModel() {
        constructor(
            operabilityConfigRepository: OperabilityConfigRepository,
            orderConfigRepository: OrderConfigRepository,
            mcqConfigRepository: McqConfigRepository,
            statusRepo: StatusConfigRepository,
            uiRepo: UiConfigRepository,
            printerConfigRepository: PrinterConfigRepository,
            appConfigRepository: AppConfigRepository,
            mediator: Mediator,
        ) : this(
            SettingsSharedConfigRepositories(
                statusRepo,
                uiRepo,
                operabilityConfigRepository,
                orderConfigRepository,
                printerConfigRepository,
            ),
            mcqConfigRepository,
            appConfigRepository,
            mediator,
        )

        // When null, uiState falls back to the persisted timeout; a non-null value overrides it in
        // the displayed state.
        private val _maxInactivityInput = MutableStateFlow<String?>(null)
        // Holds the mode just chosen, so it shows before the repository emits; onChangeMode clears
        // it to null once dispatch returns.
        private val _modeInput = MutableStateFlow<FunctionalityMode?>(null)
        // Valori di default per il fallback iniziale del combine
        private val defaultState = OperabilitySettingUiState()
        // Shared by both dispatch paths; incrementAndGet yields 1, 2, 3 and so on, so two requests
        // with identical field values still get different idempotency keys.
        private val dispatchCounter = AtomicLong(0)

        fun onAction(action: OperabilitySettingsAction) {
            when (action) {
                is OperabilitySettingsAction.ChangeMode -> onChangeMode(action.mode)
                is OperabilitySettingsAction.ToggleDisableSequences -> {
                    // Each toggle is persisted directly, with no local preview, so the UI updates
                    // only when the repository emits; the shared flag is also sent to the clients.
                    viewModelScope.launch {
                        // The repository is written before the dispatch, so the local setting
                        // changes even in client mode, where dispatchSharedUpdate sends nothing.
                        sharedConfigRepositories.operability.setDisableSequence(action.enabled)
                        dispatchSharedUpdate(SharedConfigUpdates(disableSequence = action.enabled))
                    }
                }
                is OperabilitySettingsAction.ToggleAutoCompleteWithoutConfirm ->
                    onToggleAutoCompleteWithoutConfirm(action.enabled)
                is OperabilitySettingsAction.ToggleCompactSequences -> {
                    // Compact sequences and, below, locking order changes are only persisted
                    // locally and never dispatched to clients.
                    viewModelScope.launch { sharedConfigRepositories.operability.setCompactSequence(action.enabled) }
                }
                is OperabilitySettingsAction.ToggleLockOrderModifications -> {
                    viewModelScope.launch { sharedConfigRepositories.operability.setLockOrderChanges(action.enabled) }
                }
            }
        }

        private fun onChangeMode(newMode: FunctionalityMode) {
            // Reads the latest value held by uiState; with no subscriber this can be the last
            // cached or default state.
            val currentState = uiState.value
            // Blocca modifica della modalità se shared settings read-only (client)
            if (currentState.isSharedModeReadOnly) return
            // The preview is set before the coroutine starts, so the screen shows the new mode at
            // once.
            _modeInput.value = newMode
            viewModelScope.launch {
                // Building the request first runs the MCQ guards, so the auto-complete flags are
                // already false in the repositories when the request is built.
                val upsertRequest = buildUpsertSharedConfigRequest(newMode)
                // The key combines the counter with statusMode, mode and fontSize taken from the
                // built request.
                mediator.dispatch(
                    UpsertSharedConfigCommand(
                        params = upsertRequest,
                        destinationIds = defaultDestinations,
                        idempotencyKey =
                            idempotencyKeyOf(
                                "UpsertSharedConfig",
                                dispatchCounter.incrementAndGet(),
                                upsertRequest.statusMode,
                                upsertRequest.mode,
                                upsertRequest.fontSize,
                            ),
                    ),
                )
                // Terminato l'invio, il preview locale lascia il posto alla modalità persistita
                _modeInput.value = null
            }
        }

        private fun onToggleAutoCompleteWithoutConfirm(enabled: Boolean) {
            val currentState = uiState.value
            // MCQ only blocks turning auto-complete on: with the MCQ lock set, enabled true
            // returns early while enabled false goes through.
            val isBlockedByMcq = currentState.isAutoCompleteLockedByMcq && enabled
            // Keep-orders only blocks turning it off: with keepOrdersWithCompletedLines set,
            // enabled false returns early.
            val isBlockedByKeepOrders =
                currentState.isAutoCompleteLockedByKeepOrders && !enabled
            if (isBlockedByMcq || isBlockedByKeepOrders) return
            viewModelScope.launch {
                // Both the operability flag and the orders flag are written, so the two settings
                // stay in step before the shared update is sent.
                sharedConfigRepositories.operability.setAutoCompleteOrders(enabled)
                sharedConfigRepositories.orders.setAutoCompletable(enabled)
                dispatchSharedUpdate(SharedConfigUpdates(autoCompleteOrders = enabled))
            }
        }

        // Shared fields go to the clients; a client's own settings are read-only and not sent.
        private suspend fun dispatchSharedUpdate(updates: SharedConfigUpdates) {
            // first() takes the current app mode; in client mode nothing is sent.
            if (isClientFlow.first()) return
            val request = sharedConfigRepositories.buildSharedConfigRequest(updates)
            // The key here uses disableSequence and autoCompleteOrders from the request, plus the
            // next counter value.
            mediator.dispatch(
                UpsertSharedConfigCommand(
                    params = request,
                    destinationIds = defaultDestinations,
                    idempotencyKey =
                        idempotencyKeyOf(
                            "UpsertSharedConfig",
                            dispatchCounter.incrementAndGet(),
                            request.disableSequence,
                            request.autoCompleteOrders,
                        ),
                ),
            )
        }

        /**
         * Costruisce il payload completo di configurazione condivisa da inviare al service.
         *
         * Utilizza il modello dichiarativo [SharedConfigUpdates] + [buildSharedConfigRequest] per
         * comporre la [UpsertSharedConfigRequest].
         *
         * Il parametro [newMode] rappresenta la modalità appena scelta dall'utente.
         */
        private suspend fun buildUpsertSharedConfigRequest(newMode: FunctionalityMode): UpsertSharedConfigRequest {
            // Prima di costruire la richiesta si applicano i vincoli MCQ, se necessari.
            enforceMcqGuardsIfNeeded()
            // Only the mode is marked as changed; all other fields of the request come from
            // buildSharedConfigRequest.
            val updates = SharedConfigUpdates(mode = newMode)
            return sharedConfigRepositories.buildSharedConfigRequest(updates)
        }

        // Maps each persisted operability config onto a copy of the defaults; the timeout minutes
        // become a String for the text field.
        private val repoStateFlow =
            sharedConfigRepositories.operability.operabilityConfig.map { c ->
                defaultState.copy(
                    mode = c.mode,
                    disableSequences = c.disableSequence,
                    autoCompleteWithoutConfirm = c.autoCompleteOrders,
                    maxInactivityMinutes = c.orderInactivityTimeoutMinutes.toString(),
                    autoDeleteObsolete = c.autoDeleteOldData,
                    hasCompactSequence = c.hasSequenceCompact,
                    lockOrderModifications = c.lockOrderChanges,
                    blockMessages = c.lockMessages,
                )
            }

        // distinctUntilChanged keeps uiState and the lock pair from recomputing when unrelated
        // order settings change.
        private val keepOrdersWithCompletedLinesFlow =
            sharedConfigRepositories.orders.orderConfig
                .map { it.keepOrdersWithCompletedLines }
                .distinctUntilChanged()

        // True only for ApplicationMode.CLIENT; it makes the shared panel read-only, stops shared
        // dispatches and disables the MCQ guards.
        private val isClientFlow =
            appConfigRepository.appConfig
                .map { it.appMode == ApplicationMode.CLIENT }
                .distinctUntilChanged()

        private val isMcqEnabledFlow =
            mcqConfigRepository.mcqConfig
                .map { it.isEnabled }
                .distinctUntilChanged()

        // Pairs the flags as (keepOrders, mcq); uiState destructures them in this same order.
        private val autoCompleteLocksFlow =
            combine(
                keepOrdersWithCompletedLinesFlow,
                isMcqEnabledFlow,
            ) { keepOrdersWithCompletedLines, isMcqEnabled ->
                keepOrdersWithCompletedLines to isMcqEnabled
            }

        init {
            // Fuori dalla modalità client, con MCQ abilitato, riporta a false le opzioni di
            // auto-completamento non appena la configurazione le riattiva.
            viewModelScope.launch {
                // The condition is true only outside client mode with MCQ on and at least one of
                // the three auto-complete flags set; with distinctUntilChanged the guards run once
                // per change to true. For example, client false, MCQ true, autoCompleteOrders true
                // gives true, enforceMcqGuards writes three falses, and the condition drops back
                // to false, ready to fire again if a flag is set.
                combine(
                    isClientFlow,
                    isMcqEnabledFlow,
                    sharedConfigRepositories.operability.operabilityConfig,
                    sharedConfigRepositories.orders.orderConfig,
                ) { isClient, isMcqEnabled, operabilityConfig, orderConfig ->
                    !isClient &&
                        isMcqEnabled &&
                        (
                            operabilityConfig.autoCompleteOrders ||
                                orderConfig.isAutoCompletable ||
                                orderConfig.keepOrdersWithCompletedLines
                        )
                }.distinctUntilChanged()
                    .collect { shouldEnforceMcqGuards ->
                        if (shouldEnforceMcqGuards) {
                            enforceMcqGuards()
                        }
                    }
            }
        }

        // Combiniamo la configurazione reale con i valori temporanei in modifica
        val uiState: StateFlow<OperabilitySettingUiState> =
            combine(
                repoStateFlow,
                _maxInactivityInput,
                _modeInput,
                isClientFlow,
                autoCompleteLocksFlow,
            ) { state, maxInactivity, modePreview, isClientMode, autoCompleteLocks ->
                val (isLockedByKeepOrders, isLockedByMcq) = autoCompleteLocks
                // The MCQ lock is ignored in client mode: client true and MCQ true give false
                // here.
                val isAutoCompleteLockedByMcq = !isClientMode && isLockedByMcq
                // While MCQ locks it, the switch shows false even if the repository still holds
                // true, before the init collector has reset it.
                val autoCompleteWithoutConfirm =
                    if (isAutoCompleteLockedByMcq) {
                        false
                    } else {
                        state.autoCompleteWithoutConfirm
                    }
                // isMcqEnabled receives the raw MCQ flag, so in client mode it can be true while
                // isAutoCompleteLockedByMcq is false.
                state.copy(
                    maxInactivityMinutes = maxInactivity ?: state.maxInactivityMinutes,
                    mode = modePreview ?: state.mode,
                    autoCompleteWithoutConfirm = autoCompleteWithoutConfirm,
                    isSharedModeReadOnly = isClientMode, // In modalità client il read-only riguarda l'intero pannello condiviso.
                    keepOrdersWithCompletedLines = isLockedByKeepOrders,
                    isAutoCompleteLocked =
                        isLockedByKeepOrders || isAutoCompleteLockedByMcq,
                    isMcqEnabled = isLockedByMcq,
                    isAutoCompleteLockedByKeepOrders = isLockedByKeepOrders,
                    isAutoCompleteLockedByMcq = isAutoCompleteLockedByMcq,
                )
            }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), defaultState)

        /**
         * Forza `autoCompleteOrders`, `isAutoCompletable` e `keepOrdersWithCompletedLines` a `false`
         * quando MCQ è abilitato. In modalità CLIENT non viene applicata localmente.
         */
        private suspend fun enforceMcqGuardsIfNeeded() {
            // The app mode is checked first, so a client never reads the MCQ flag or writes the
            // guards.
            val isClient = isClientFlow.first()
            if (isClient) return
            val isMcqEnabled = isMcqEnabledFlow.first()
            if (!isMcqEnabled) return
            enforceMcqGuards()
        }

        // Writes three falses in sequence, each as its own repository call, so observers can see
        // the intermediate states between them.
        private suspend fun enforceMcqGuards() {
            sharedConfigRepositories.operability.setAutoCompleteOrders(false)
            sharedConfigRepositories.orders.setAutoCompletable(false)
            sharedConfigRepositories.orders.setKeepOrdersWithCompletedLines(false)
        }
    }
