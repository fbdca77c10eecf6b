/*
 * Models the main activity as one of two states and turns the stored theme settings into the
 * values the UI reads. Loading uses the interface's defaults. Success overrides them with the
 * user's choices, and only Success consults darkThemeConfig.
 */
package it.solvatia.talritec

import it.solvatia.talritec.core.models.user.DarkThemeConfig
import it.solvatia.talritec.core.models.user.ThemeBrand

/**
 * The main activity's state: Loading until the user data is read, then the theme choices.
 */
sealed interface MainActivityUiState {
    /**
     * Defaults used while Loading: the default brand, no Android theme, and dynamic theming turned
     * off.
     */
    val themeBrand: ThemeBrand get() = ThemeBrand.DEFAULT
    val shouldUseAndroidTheme: Boolean get() = false
    val shouldDisableDynamicTheming: Boolean get() = true

    /**
     * While loading, the system setting is followed, so a dark device shows dark before the user
     * data arrives.
     */
    fun shouldUseDarkTheme(isSystemDarkTheme: Boolean): Boolean = isSystemDarkTheme

    /**
     * The splash screen stays while the state is still loading.
     */
    fun shouldKeepSplashScreen(): Boolean = this is Loading

    data object Loading : MainActivityUiState

    data class Success(
        override val themeBrand: ThemeBrand,
        val darkThemeConfig: DarkThemeConfig,
        override val shouldDisableDynamicTheming: Boolean,
        override val shouldUseAndroidTheme: Boolean,
    ) : MainActivityUiState {
        /**
         * Example: DARK with the system in light mode gives true, and FOLLOW_SYSTEM returns the
         * argument unchanged. The when is exhaustive over the enum, so a new DarkThemeConfig entry
         * must be handled here before the code compiles.
         */
        override fun shouldUseDarkTheme(isSystemDarkTheme: Boolean): Boolean = when (darkThemeConfig) {
            DarkThemeConfig.FOLLOW_SYSTEM -> isSystemDarkTheme
            DarkThemeConfig.LIGHT -> false
            DarkThemeConfig.DARK -> true
        }
    }
}
