package it.solvatia.talritec.features.settings.screens.notification

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.solvatia.talritec.core.data.repository.preferences.NotificationSoundConfigRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * ViewModel responsabile della gestione della schermata delle impostazioni delle notifiche.
 *
 * Gestisce lo stato della UI per l'abilitazione delle notifiche e la configurazione del tipo di suono.
 * Utilizza [NotificationSoundConfigRepository] per la persistenza dei dati.
 */
@HiltViewModel
class NotificationSettingsViewModel @Inject constructor(
    private val repo: NotificationSoundConfigRepository
): ViewModel() {

    private val _showSoundDialog = MutableStateFlow(false)
    private val showSoundDialog: StateFlow<Boolean> = _showSoundDialog.asStateFlow()

    /**
     * Maps each repository config to UI state; showSoundTypeDialog stays at its default here and is
     * filled in by the combine below.
     */
    private val repoStateFlow = repo.notificationSoundConfig.map {
            notificationSoundConfig ->
        NotificationSettingUiState(
            notificationsEnabled = notificationSoundConfig.enableNotifications,
            selectedSoundType = notificationSoundConfig.notificationSoundType,
        )
    }

    /**
     * Repository values and the dialog flag are merged into one state; until the repository emits,
     * collectors see the default NotificationSettingUiState. Upstream collection stops 5000 ms
     * after the last subscriber leaves, so a brief gap such as a configuration change keeps it
     * running.
     */
    val uiState = combine(
        repoStateFlow,
        showSoundDialog
    ) { state, showDialog ->
        state.copy(
            showSoundTypeDialog = showDialog
        )
    }.stateIn(
        viewModelScope,
        SharingStarted.WhileSubscribed(5000),
        NotificationSettingUiState()
    )

    fun onAction(action: NotificationSettingsAction) {
        when(action) {
            is NotificationSettingsAction.ToggleNotificationsEnabled -> {
                viewModelScope.launch {
                    repo.setEnableNotifications(action.enabled)
                }
            }
            is NotificationSettingsAction.ShowSoundTypeDialog -> {
                // The flag lives only in this ViewModel and is not persisted, so the dialog state
                // is lost when the ViewModel is cleared.
                _showSoundDialog.value = action.show
            }
            is NotificationSettingsAction.SelectSoundType -> {
                // The dialog is closed only after the sound type has been written; if the write
                // throws, the coroutine ends and the dialog stays open.
                viewModelScope.launch {
                    repo.setNotificationSoundType(action.type)
                    _showSoundDialog.value = false
                }
            }
        }
    }
}
