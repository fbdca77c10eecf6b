package it.solvatia.talritec

import it.solvatia.talritec.core.models.user.DarkThemeConfig
import it.solvatia.talritec.core.models.user.ThemeBrand

/**
 * Immutable snapshot of the theme-relevant user preferences.
 */
data class ThemePrefs(
    val themeBrand: ThemeBrand,
    val useDynamicColor: Boolean,
    val darkThemeConfig: DarkThemeConfig,
)
