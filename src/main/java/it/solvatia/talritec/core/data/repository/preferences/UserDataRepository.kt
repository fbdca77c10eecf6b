package it.solvatia.talritec.core.data.repository.preferences

import it.solvatia.talritec.core.models.user.DarkThemeConfig
import it.solvatia.talritec.core.models.user.ThemeBrand
import it.solvatia.talritec.core.models.user.UserData
import kotlinx.coroutines.flow.Flow

/**
 * Interface for accessing and modifying user preferences including
 * theme settings, dark mode configuration, and dynamic color preferences.
 * Consolidates theme-related user settings management.
 */
interface UserDataRepository {

    // User-specific theme settings

    /** Observes the user's configured theme data */
    val userData: Flow<UserData>

    /** Sets the color scheme brand */
    suspend fun setThemeBrand(themeBrand: ThemeBrand)

    /** Enables or disables dynamic color scheme */
    suspend fun setDynamicColorPreference(useDynamicColor: Boolean)

    /** Sets the dark theme configuration */
    suspend fun setDarkThemeConfig(darkThemeConfig: DarkThemeConfig)
}
