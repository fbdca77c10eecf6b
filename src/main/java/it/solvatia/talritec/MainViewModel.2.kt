package it.solvatia.talritec

import it.solvatia.talritec.core.models.user.ThemeBrand
import it.solvatia.talritec.core.models.user.UserData

/**
 * The dynamic-colour flag is inverted here, so useDynamicColor = true gives
 * shouldDisableDynamicTheming = false.
 */
internal fun UserData.toMainActivityUiState(): MainActivityUiState.Success = MainActivityUiState.Success(
    themeBrand = themeBrand,
    darkThemeConfig = darkThemeConfig,
    shouldDisableDynamicTheming = !useDynamicColor,
    shouldUseAndroidTheme = themeBrand == ThemeBrand.ANDROID,
)

/**
 * Dark mode is resolved against the current system setting at call time, so call this again when
 * the system theme changes.
 */
internal fun MainActivityUiState.toThemeSettings(systemDarkTheme: Boolean): ThemeSettings = ThemeSettings(
    themeBrand = themeBrand,
    darkTheme = shouldUseDarkTheme(systemDarkTheme),
    androidTheme = shouldUseAndroidTheme,
    disableDynamicTheming = shouldDisableDynamicTheming,
)
