/*
 * Backs the general settings screen. Stored app config is mapped into UI state, then merged with
 * two local flows that hold the password dialog's visibility and its draft text. Screen actions
 * either write through the repositories in coroutines or update those local flows. The screen sees
 * every result only when uiState re-emits.
 */
package it.solvatia.talritec.features.settings.screens.general

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class GeneralSettingsViewModel @Inject constructor(
    private val repo: AppConfigRepository,
    private val networkRepo: NetworkConfigRepository
) : ViewModel() {
    private val _showPasswordDialog = MutableStateFlow(false)
    private val _typedPassword = MutableStateFlow<String?>(null)
    private val defaultUiState = GeneralSettingUiState()
    /**
     * Only password, mode and language come from storage here. The dialog flag keeps its default
     * of false and is replaced in uiState.
     */
    private val repoStateFlow: Flow<GeneralSettingUiState> = repo.appConfig.map {
        defaultUiState.copy(
            password = it.password,
            mode = it.appMode,
            language = it.language
        )
    }
    /**
     * A non-null draft takes precedence over the stored password, so while the draft is "" the
     * exposed password is empty. Collection stops 5 s after the last subscriber leaves, and
     * defaultUiState is shown until the repository emits.
     */
    val uiState: StateFlow<GeneralSettingUiState> = combine(repoStateFlow, _showPasswordDialog, _typedPassword) { flowState, pwdDialog, typedPassword ->
        flowState.copy(
            password = typedPassword ?: flowState.password,
            showPasswordDialog = pwdDialog
        )
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = defaultUiState
    )

    fun onAction(action: GeneralSettingsAction) {
        when (action) {
            is GeneralSettingsAction.ToggleMode -> {
                // This reads the current snapshot, so before the first emission the mode comes
                // from defaultUiState. Any mode other than SERVER flips to SERVER.
                val newMode = if (uiState.value.mode == ApplicationMode.SERVER) ApplicationMode.CLIENT else ApplicationMode.SERVER
                viewModelScope.launch { 
                    // The mode write finishes before the destination id is written, since both run
                    // in order within the same coroutine.
                    repo.setAppMode(newMode)
                    // Always pre-select the default destination for the new mode
                    if (newMode == ApplicationMode.SERVER) {
                        networkRepo.setDestinationId(2)
                    } else {
                        networkRepo.setDestinationId(0)
                    }
                }
            }

            is GeneralSettingsAction.ToggleLanguage -> {
                viewModelScope.launch { repo.setLanguage(action.language) }
            }

            is GeneralSettingsAction.ShowPasswordDialog -> {
                _showPasswordDialog.value = action.show
                // Hiding the dialog leaves the draft in place.
                if(action.show)
                    // Starts an empty draft so the dialog never shows the stored password.
                    _typedPassword.value = ""
            }

            is GeneralSettingsAction.PasswordInputChanged -> {
                _typedPassword.value = action.value
            }

            is GeneralSettingsAction.ConfirmPassword -> {
                viewModelScope.launch { 
                    // A null draft skips the write, but the dialog still closes, and only after
                    // setPassword returns.
                    _typedPassword.value?.let { repo.setPassword(it) }
                    _showPasswordDialog.value = false
                }
            }
        }
    }
}
