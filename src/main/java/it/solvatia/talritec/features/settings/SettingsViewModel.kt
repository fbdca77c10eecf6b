/*
 * Turns the repository's app configuration stream into a lifecycle-scoped StateFlow that exposes
 * only the application mode to the settings UI.
 */
package it.solvatia.talritec.features.settings

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel

import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn

/**
 * ViewModel minimale della feature impostazioni.
 *
 * Espone solo la lettura della modalita applicativa corrente.
 */
@HiltViewModel
class SettingsViewModel @Inject constructor(
    appConfigRepository: AppConfigRepository,
) : ViewModel() {

    /**
     * Holds null until the first configuration arrives; WhileSubscribed(5_000) keeps the upstream
     * collected for five seconds after the last subscriber leaves, so a brief resubscription, such
     * as on rotation, does not restart it.
     */
    val appMode: StateFlow<ApplicationMode?> = appConfigRepository.appConfig
        .map { it.appMode }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = null,
        )
}
