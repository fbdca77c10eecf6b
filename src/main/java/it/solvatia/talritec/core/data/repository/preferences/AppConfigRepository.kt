/*
 * Declares the app-wide settings contract: a Flow emitting the current AppConfig, plus suspend
 * setters for tips, application mode, language, password and the configured flag.
 */
package it.solvatia.talritec.core.data.repository.preferences

import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.common.os.Language
import it.solvatia.talritec.core.models.app.AppConfig
import kotlinx.coroutines.flow.Flow

interface AppConfigRepository {
    val appConfig: Flow<AppConfig>
    suspend fun setAreTipsShown(areTipsShown: Boolean)
    suspend fun setAppMode(mode: ApplicationMode)

    suspend fun setLanguage(language: Language)

    suspend fun setPassword(userPassword: String)

    suspend fun setConfigured(isConfigured: Boolean)
}
