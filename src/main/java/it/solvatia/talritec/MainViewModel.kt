/*
 * Turns stored user preferences and app configuration into observable state for the main activity:
 * theme choices, app mode, locales and whether first-run tips are due. Each StateFlow maps one
 * repository flow, runs in viewModelScope only while collected, and holds a placeholder until the
 * first value arrives. markTipsShown writes the tips flag back through the config repository. Two
 * extension functions turn UserData into a Success state, then turn that state into ThemeSettings
 * using the system dark-mode flag.
 */
package it.solvatia.talritec

import androidx.core.os.LocaleListCompat
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.common.os.toLocaleListCompat
import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.UserDataRepository
import it.solvatia.talritec.core.models.app.AppConfig
import it.solvatia.talritec.core.models.user.ThemeBrand
import it.solvatia.talritec.core.models.user.UserData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class MainViewModel @Inject constructor(
    userDataRepository: UserDataRepository,
    private val configRepository: AppConfigRepository
) : ViewModel() {
    private val userData: Flow<UserData> = userDataRepository.userData
    private val appConfig: Flow<AppConfig> = configRepository.appConfig

    /**
     * The current UI state for the main activity.
     */
    val uiState: StateFlow<MainActivityUiState> = userData.map {
        // Every emission becomes Success, so Loading is seen only before userData first emits.
        it.toMainActivityUiState()
    }.stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(SHARING_STOP_TIMEOUT_MS),
        initialValue = MainActivityUiState.Loading
    )

    /**
     * The current app mode, [ApplicationMode.CLIENT] until the configuration is loaded.
     */
    val appMode: StateFlow<ApplicationMode> = appConfig.map { it.appMode }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(SHARING_STOP_TIMEOUT_MS),
            initialValue = ApplicationMode.CLIENT
        )

    /**
     * The list of the locales currently set in the app.
     */
    val locales: StateFlow<LocaleListCompat> =
        appConfig.map { it.language.toLocaleListCompat() }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(SHARING_STOP_TIMEOUT_MS),
                initialValue = LocaleListCompat.getEmptyLocaleList()
            )

    /**
     * Whether the tips should be shown, i.e. they have not been shown yet.
     */
    val shouldShowTipsFirstTime: StateFlow<Boolean> =
        appConfig.map { !it.areTipsShown }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(SHARING_STOP_TIMEOUT_MS),
            initialValue = true
        )

    /**
     * Returns the launched Job without waiting for it, and the write is cancelled if the ViewModel
     * is cleared first.
     */
    fun markTipsShown() = viewModelScope.launch {
        configRepository.setAreTipsShown(true)
    }

    private companion object {
        /**
         * Upstream collection keeps running for 5000 ms after the last collector leaves, so a
         * resubscription within that window does not restart the flows or fall back to the initial
         * values.
         */
        const val SHARING_STOP_TIMEOUT_MS = 5000L
    }
}

/**
 * Inverts the preference, so useDynamicColor = false gives shouldDisableDynamicTheming = true, and
 * the Android theme flag is true only for ThemeBrand.ANDROID.
 */
internal fun UserData.toMainActivityUiState(): MainActivityUiState.Success = MainActivityUiState.Success(
    themeBrand = themeBrand,
    darkThemeConfig = darkThemeConfig,
    shouldDisableDynamicTheming = !useDynamicColor,
    shouldUseAndroidTheme = themeBrand == ThemeBrand.ANDROID,
)

/**
 * The dark-theme decision is delegated to shouldUseDarkTheme with the system flag, and the other
 * fields are copied unchanged.
 */
internal fun MainActivityUiState.toThemeSettings(systemDarkTheme: Boolean): ThemeSettings = ThemeSettings(
    themeBrand = themeBrand,
    darkTheme = shouldUseDarkTheme(systemDarkTheme),
    androidTheme = shouldUseAndroidTheme,
    disableDynamicTheming = shouldDisableDynamicTheming,
)
