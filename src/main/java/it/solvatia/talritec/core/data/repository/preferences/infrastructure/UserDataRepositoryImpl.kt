/*
 * Exposes theme-related user preferences as a Flow and forwards the theme brand, dark theme and
 * dynamic color choices to UserPreferencesDataSource. Each setter returns the data source call's
 * result directly, and the class holds no state of its own.
 */
package it.solvatia.talritec.core.data.repository.preferences.infrastructure

import it.solvatia.talritec.core.data.repository.preferences.UserDataRepository
import it.solvatia.talritec.core.datastore.UserPreferencesDataSource
import it.solvatia.talritec.core.models.user.DarkThemeConfig
import it.solvatia.talritec.core.models.user.ThemeBrand
import it.solvatia.talritec.core.models.user.UserData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UserDataRepositoryImpl @Inject constructor(
    private val userPreferencesDataSource: UserPreferencesDataSource
) : UserDataRepository {

    /**
     * Initialized once from the data source, so every collector of userData shares that single
     * flow object.
     */
    override val userData: Flow<UserData> = userPreferencesDataSource.userData

    override suspend fun setThemeBrand(themeBrand: ThemeBrand) =
        userPreferencesDataSource.setThemeBrand(themeBrand)

    override suspend fun setDarkThemeConfig(darkThemeConfig: DarkThemeConfig) =
        userPreferencesDataSource.setDarkThemeConfig(darkThemeConfig)

    /**
     * The flag is passed through as given, and this class makes no decision about whether dynamic
     * color can be applied.
     */
    override suspend fun setDynamicColorPreference(useDynamicColor: Boolean) =
        userPreferencesDataSource.setDynamicColorPreference(useDynamicColor)
}
