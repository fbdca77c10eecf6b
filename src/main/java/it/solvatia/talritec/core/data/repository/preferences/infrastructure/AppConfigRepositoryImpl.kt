/*
 * Implements the app configuration repository by forwarding each read and write to
 * AppConfigDataSource, whose flow is exposed unchanged. Setting the language also pushes the
 * chosen locale to AppCompat so the running UI picks it up.
 */
package it.solvatia.talritec.core.data.repository.preferences.infrastructure

import androidx.appcompat.app.AppCompatDelegate
import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.common.os.Language
import it.solvatia.talritec.core.common.os.toLocaleListCompat
import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository
import it.solvatia.talritec.core.datastore.AppConfigDataSource
import it.solvatia.talritec.core.models.app.AppConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class AppConfigRepositoryImpl @Inject constructor(
    private val appConfigDataSource: AppConfigDataSource
) : AppConfigRepository {

    override val appConfig: Flow<AppConfig> = appConfigDataSource.appConfig

    override suspend fun setAppMode(mode: ApplicationMode) {
        appConfigDataSource.setApplicationMode(mode)
    }

    override suspend fun setPassword(userPassword: String) {
        appConfigDataSource.setPassword(userPassword)
    }

    override suspend fun setConfigured(isConfigured: Boolean) {
        appConfigDataSource.setIsConfigured(isConfigured)
    }

    /**
     * The language is stored first, then applied through AppCompatDelegate.setApplicationLocales,
     * which switches the app's locales at runtime. Without that second call the stored value would
     * take effect only when something else reads it.
     */
    override suspend fun setLanguage(language: Language) {
        appConfigDataSource.setLanguage(language)
        AppCompatDelegate.setApplicationLocales(language.toLocaleListCompat())
    }

    override suspend fun setAreTipsShown(areTipsShown: Boolean) {
        appConfigDataSource.setAreTipsShown(areTipsShown)
    }
}
