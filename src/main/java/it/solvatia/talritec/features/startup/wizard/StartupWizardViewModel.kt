/*
 * Guides first-run setup through a role choice, a configuration step and completion, keeping
 * progress in one observable WizardState. Choosing server or client stores the application mode
 * and jumps straight to that role's config step. Each field edit updates the state text and, when
 * parseable, writes the value to the network repository at once. onNext only moves the step
 * forward, while onFinish writes the collected values again and marks the app configured. Creating
 * the view model clears the configured flag, so it stays false until onFinish runs.
 */
package it.solvatia.talritec.features.startup.wizard

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class StartupWizardViewModel @Inject constructor(
    private val appConfigRepo: AppConfigRepository,
    private val networkRepo: NetworkConfigRepository,
) : ViewModel() {

    /**
     * Every handler changes state through update with copy, so each change replaces the whole
     * immutable WizardState seen by collectors of wizardState.
     */
    private val _wizardState = MutableStateFlow(WizardState())
    val wizardState: StateFlow<WizardState> = _wizardState

    init {
        viewModelScope.launch { appConfigRepo.setConfigured(false) }
    }

    /**
     * The step changes only after setAppMode returns, since both run in sequence in the same
     * coroutine.
     */
    fun onServerSelected() = viewModelScope.launch {
        appConfigRepo.setAppMode(ApplicationMode.SERVER)
        _wizardState.update { it.copy(isServer = true, step = WizardStep.SERVER_CONFIG) }
    }

    fun onClientSelected() = viewModelScope.launch {
        appConfigRepo.setAppMode(ApplicationMode.CLIENT)
        _wizardState.update { it.copy(isServer = false, step = WizardStep.CLIENT_CONFIG) }
    }

    /**
     * Returns the launched Job so callers can wait for both the state update and the repository
     * write.
     */
    fun onInputChange(field: UiWizardField, value: String): Job =
        viewModelScope.launch {
            when (field) {
                UiWizardField.SERVER_PORT -> {
                    _wizardState.update {
                        it.copy(serverConfig = it.serverConfig.copy(serverPort = value))
                    }
                    // Non-numeric text stays in the state but is not saved; for example "80a" is
                    // shown as typed while the stored port keeps its previous value.
                    value.toIntOrNull()?.let { networkRepo.setServerPort(it) }
                }

                UiWizardField.CLIENT_PORT -> {
                    // The client's field holds the port of the server it connects to.
                    _wizardState.update {
                        it.copy(clientConfig = it.clientConfig.copy(clientPort = value))
                    }
                    value.toIntOrNull()?.let { networkRepo.setServerPort(it) }
                }

                UiWizardField.SERVER_HOST -> {
                    _wizardState.update {
                        it.copy(clientConfig = it.clientConfig.copy(serverHost = value))
                    }
                    networkRepo.setServerHost(value)
                }

                UiWizardField.DESTINATION_ID -> {
                    _wizardState.update {
                        it.copy(clientConfig = it.clientConfig.copy(destinationId = value))
                    }
                    value.toIntOrNull()?.let { networkRepo.setDestinationId(it) }
                }
            }
        }

    fun onNext() {
        _wizardState.update { current ->
            when (current.step) {
                WizardStep.SELECTION -> {
                    // isServer is nullable here; null and false both lead to CLIENT_CONFIG.
                    if (current.isServer == true) current.copy(step = WizardStep.SERVER_CONFIG)
                    else current.copy(step = WizardStep.CLIENT_CONFIG)
                }
                WizardStep.SERVER_CONFIG -> {
                    // Il salvataggio avviene in onFinish.
                    current.copy(step = WizardStep.COMPLETION)
                }
                WizardStep.CLIENT_CONFIG -> {
                    current.copy(step = WizardStep.COMPLETION)
                }
                // Calling onNext at the last step leaves the state unchanged.
                WizardStep.COMPLETION -> current
            }
        }
    }

    // salvataggio finale e uscita dal wizard
    fun onFinish() = viewModelScope.launch {
        val state = _wizardState.value
        if (state.isServer == true) {
            // Server: la porta del server viene salvata come porta client
            state.serverConfig.serverPort.toIntOrNull()?.let { networkRepo.setClientPort(it) }
        } else {
            // Client: salviamo tutto
            networkRepo.setServerHost(state.clientConfig.serverHost)
            state.clientConfig.clientPort.toIntOrNull()?.let { networkRepo.setServerPort(it) }
            state.clientConfig.destinationId.toIntOrNull()?.let { networkRepo.setDestinationId(it) }
        }
        // Runs after the network writes above in the same coroutine, so the flag turns true only
        // once they have returned.
        appConfigRepo.setConfigured(true)
    }

}
