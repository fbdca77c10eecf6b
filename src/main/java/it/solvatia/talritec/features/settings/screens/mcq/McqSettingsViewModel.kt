/*
 * Drives the MCQ settings screen. User actions arrive through onAction, which stores the enabled
 * flag and server address through the MCQ repository and keeps unsaved address text in a local
 * draft flow. uiState merges the repository's config with that draft, so the screen shows the
 * draft while editing and the stored address otherwise. Enabling MCQ while the app runs in server
 * mode also sends an UpsertSharedConfigCommand through the mediator. A draft must be set by
 * ChangeServerAddressEditing before CommitServerAddress writes anything.
 */
package it.solvatia.talritec.features.settings.screens.mcq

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
import it.solvatia.talritec.core.orchestrator.contracts.Mediator
import it.solvatia.talritec.core.orchestrator.contracts.commands.UpsertSharedConfigCommand
import it.solvatia.talritec.core.orchestrator.contracts.di.defaultDestinations
import it.solvatia.talritec.core.orchestrator.contracts.idempotencyKeyOf
import it.solvatia.talritec.features.settings.SettingsSharedConfigRepositories
import it.solvatia.talritec.features.settings.SharedConfigUpdates
import it.solvatia.talritec.features.settings.buildSharedConfigRequest
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * Hilt builds it through the annotated primary constructor. The secondary constructor takes the
 * shared repositories one by one and bundles them.
 */
@HiltViewModel
class McqSettingsViewModel @Inject constructor(
    private val repo: McqConfigRepository,
    private val appConfigRepository: AppConfigRepository,
    private val sharedConfigRepositories: SettingsSharedConfigRepositories,
    private val mediator: Mediator,
) : ViewModel() {

    /**
     * Passes the five shared repositories to SettingsSharedConfigRepositories by position, in the
     * order status, UI, operability, order, printer. Swapping two of them would bind them to the
     * wrong parameters of that class.
     */
    constructor(
        repo: McqConfigRepository,
        appConfigRepository: AppConfigRepository,
        uiRepo: UiConfigRepository,
        operabilityRepo: OperabilityConfigRepository,
        statusRepo: StatusConfigRepository,
        printerConfigRepository: PrinterConfigRepository,
        orderConfigRepository: OrderConfigRepository,
        mediator: Mediator,
    ) : this(
        repo = repo,
        appConfigRepository = appConfigRepository,
        sharedConfigRepositories = SettingsSharedConfigRepositories(
            statusRepo,
            uiRepo,
            operabilityRepo,
            orderConfigRepository,
            printerConfigRepository,
        ),
        mediator = mediator,
    )

    /**
     * Initial value of uiState until the combined flow first emits: disabled, empty persisted
     * address, no draft.
     */
    private val defaultUiState = McqSettingsUiState()

    /**
     * Null means no edit is in progress, so serverAddressForUi falls back to the stored address.
     */
    private val serverAddressDraft = MutableStateFlow<String?>(null)

    /** Counter interno per idempotency-key distinte tra dispatch consecutivi dello stesso comando. */
    private val dispatchCounter = AtomicLong(0)

    /**
     * Recomputed whenever either the stored config or the draft changes. WhileSubscribed(5_000)
     * keeps collecting upstream for five seconds after the last collector leaves, so a short gap
     * does not restart it.
     */
    val uiState: StateFlow<McqSettingsUiState> = combine(
        repo.mcqConfig,
        serverAddressDraft,
    ) { config, draft ->
        McqSettingsUiState(
            enabled = config.isEnabled,
            serverAddressPersisted = config.serverAddress,
            serverAddressDraft = draft,
        )
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), defaultUiState)

    fun onAction(action: McqSettingsAction) {
        when (action) {
            is McqSettingsAction.ToggleEnabled -> viewModelScope.launch {
                // The flag is stored before app mode is read. Disabling never sends the shared
                // config.
                repo.setMcqEnabled(action.enabled)
                if (action.enabled && isServerMode()) {
                    // Abilitando MCQ in modalità Server, propaghiamo la configurazione condivisa
                    // alle altre stazioni.
                    dispatchSharedConfigForMcqGuards()
                }
            }

            is McqSettingsAction.ChangeServerAddressEditing ->
                serverAddressDraft.value = action.value

            McqSettingsAction.CommitServerAddress -> {
                // With no draft there is nothing to save, so the action does nothing. The draft is
                // read before launching, so the saved value is the one present when the commit
                // arrived.
                val draft = serverAddressDraft.value ?: return
                viewModelScope.launch {
                    repo.setMcqServerAddress(draft)
                    // Cleared only after the save returns, so the typed text stays visible until
                    // then instead of briefly reverting to the old stored address.
                    serverAddressDraft.value = null
                }
            }

            // Dropping the draft shows the stored address again. Nothing is written.
            McqSettingsAction.CancelServerAddressEditing ->
                serverAddressDraft.value = null
        }
    }

    private suspend fun isServerMode(): Boolean {
        // Suspends until the app config flow delivers a value, then uses only that first value.
        val app = appConfigRepository.appConfig.first()
        return app.appMode == ApplicationMode.SERVER
    }

    /**
     * Invia un UpsertSharedConfigCommand con i valori correnti dei repository condivisi,
     * disattivando AutoComplete / KeepOrdersWithCompletedLines.
     *
     * La chiave idempotente include un contatore monotono ([dispatchCounter]) e i valori del payload.
     */
    private suspend fun dispatchSharedConfigForMcqGuards() {
        val request = sharedConfigRepositories.buildSharedConfigRequest(
            SharedConfigUpdates(
                autoCompleteOrders = false,
                keepOrdersWithCompletedLines = false,
            )
        )
        // incrementAndGet runs once per dispatch, so the first key uses 1. Enabling twice with an
        // identical payload still produces two different keys.
        mediator.dispatch(
            UpsertSharedConfigCommand(
                params = request,
                destinationIds = defaultDestinations,
                idempotencyKey = idempotencyKeyOf(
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
                    request.completeLinesOnCustomPrint,
                ),
            )
        )
    }
}
