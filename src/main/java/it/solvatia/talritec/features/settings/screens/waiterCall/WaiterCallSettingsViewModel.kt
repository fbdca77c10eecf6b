/*
 * Builds the state of the waiter-call settings screen and applies user actions to it. The state
 * merges four sources: the stored config, two nullable user overrides and the registered addons
 * with their operators. `onAction` writes an override first, so `uiState` changes at once, and
 * then persists the change in a coroutine. A toggle is saved and sent out as a shared config
 * command only when the app runs in server mode. A message change is always saved locally.
 */
package it.solvatia.talritec.features.settings.screens.waiterCall

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.data.addonruntime.RegisteredAddonsSource
import it.solvatia.talritec.core.data.repository.OperatorRepository
import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.WaiterCallConfigRepository
import it.solvatia.talritec.core.orchestrator.contracts.Mediator
import it.solvatia.talritec.core.orchestrator.contracts.commands.UpsertSharedConfigCommand
import it.solvatia.talritec.core.orchestrator.contracts.di.defaultDestinations
import it.solvatia.talritec.core.orchestrator.contracts.idempotencyKeyOf
import it.solvatia.talritec.features.settings.SettingsSharedConfigRepositories
import it.solvatia.talritec.features.settings.SharedConfigUpdates
import it.solvatia.talritec.features.settings.buildSharedConfigRequest
import java.util.concurrent.atomic.AtomicLong
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * ViewModel della schermata Impostazioni Cameriere.
 *
 * @property repo Repository della config cameriere persistente.
 * @property registeredAddonsSource Source degli addon registrati.
 * @property operatorRepository Repository operatori (per osservare l'elenco operatori).
 * @property appConfigRepository Repository app config (per leggere l'application mode).
 * @property sharedConfigRepositories Repository per propagazione della shared config.
 * @property mediator Mediator per l'invio del [UpsertSharedConfigCommand].
 */
@HiltViewModel
class WaiterCallSettingsViewModel @Inject constructor(
    private val repo: WaiterCallConfigRepository,
    registeredAddonsSource: RegisteredAddonsSource,
    operatorRepository: OperatorRepository,
    private val appConfigRepository: AppConfigRepository,
    private val sharedConfigRepositories: SettingsSharedConfigRepositories,
    private val mediator: Mediator,
) : ViewModel() {

    /**
     * Feeds the idempotency key, so each toggle dispatch gets its own key even when the same value
     * is sent again. For example, toggling true, false, true gives counters 1, 2, 3.
     */
    private val dispatchCounter = AtomicLong(0)
    // Valori impostati dall'utente; se presenti prevalgono su quelli del repository.
    private val _enableWaiterCall = MutableStateFlow<Boolean?>(null)
    /**
     * Null means the user has not edited the value. Once set, the override wins over the
     * repository for the life of the ViewModel, because nothing sets it back to null.
     */
    private val _messageTemplate = MutableStateFlow<String?>(null)

    /**
     * Base for every mapped state and the `stateIn` initial value, shown until every combined
     * source has emitted.
     */
    internal val defaultUiState: WaiterCallSettingUiState = WaiterCallSettingUiState()

    /**
     * Only `enabled` and `messageTemplate` come from the repository. The other fields keep their
     * defaults, and `registeredAddons` is replaced later in the combine.
     */
    private val repoStateFlow: Flow<WaiterCallSettingUiState> = repo.waiterCallConfig.map { c ->
        defaultUiState.copy(
            enabled = c.enableWaiterCall,
            messageTemplate = c.waiterCallMessage,
        )
    }

    /**
     * An error from the operator stream becomes an empty list, so the addon state still emits.
     * `distinctUntilChanged` drops equal mapped states, so the screen is not recomposed for no
     * change.
     */
    private val registeredAddonsFlow: Flow<RegisteredAddonsUiState> =
        combine(
            registeredAddonsSource.registeredAddons,
            operatorRepository.observeAll().catch { emit(emptyList()) },
        ) { addonsState, operators ->
            addonsState.toUiState(operators)
        }.distinctUntilChanged()

    /**
     * `combine` emits only after all four sources have emitted. Seeding the addons with Loading
     * lets the screen render once the config has arrived, without waiting for the addons.
     * `WhileSubscribed(5_000)` keeps upstream collection alive for five seconds after the last
     * collector leaves.
     */
    val uiState: StateFlow<WaiterCallSettingUiState> =
        combine(
            repoStateFlow,
            _enableWaiterCall,
            _messageTemplate,
            registeredAddonsFlow.onStart { emit(RegisteredAddonsUiState.Loading) },
        ) { state, enableFromUser, messageFromUser, addons ->
            val enabled = enableFromUser ?: state.enabled
            // messageValidationError is raised only while the feature is enabled. A blank template with
            // the feature off is not reported.
            val message = messageFromUser ?: state.messageTemplate
            state.copy(
                enabled = enabled,
                messageTemplate = message,
                messageValidationError = enabled && message.isBlank(),
                registeredAddons = addons,
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = defaultUiState,
        )

    fun onAction(action: WaiterCallSettingsAction) {
        when (action) {
            is WaiterCallSettingsAction.ToggleEnabled -> {
                // Set before the coroutine runs, so the switch shows the new value even in
                // non-server mode, where nothing is persisted.
                _enableWaiterCall.value = action.enabled

                // Persiste la preferenza (solo in modalità server)
                viewModelScope.launch {
                    // Reads the mode once per toggle instead of caching it, so a change of mode
                    // applies to the next toggle.
                    val appConfig = appConfigRepository.appConfig.first()
                    if (appConfig.appMode == ApplicationMode.SERVER) {
                        // The local write finishes before the shared config request is built and
                        // dispatched, because both run in order inside the same coroutine.
                        repo.setEnableWaiterCall(action.enabled)

                        // Propaga la shared config
                        sharedConfigRepositories.buildSharedConfigRequest(
                            SharedConfigUpdates(enableWaiterCall = action.enabled)
                        ).let { request ->
                            mediator.dispatch(
                                UpsertSharedConfigCommand(
                                    params = request,
                                    destinationIds = defaultDestinations,
                                    idempotencyKey = idempotencyKeyOf(
                                        "WaiterCallEnabled",
                                        dispatchCounter.incrementAndGet(),
                                        action.enabled
                                    )
                                )
                            )
                        }
                    }
                }
            }

            is WaiterCallSettingsAction.ChangeMessageTemplate -> {
                // Unlike the toggle, the message is saved whatever the app mode and is not sent
                // through the mediator.
                _messageTemplate.value = action.value
                viewModelScope.launch {
                    repo.setWaiterCallMessage(action.value)
                }
            }
        }
    }
}
