/*
 * Exposes the persisted app configuration from a DataStore as a flow of AppConfig, and writes
 * single fields back to it. Each setter copies the current proto inside updateData with one field
 * changed, so other fields are kept. Every emission is mapped to AppConfig on the default
 * dispatcher. The first emission mapped by this instance is wrapped in a system trace section, and
 * an atomic state makes sure that happens only once, even with several collectors.
 */
package it.solvatia.talritec.core.datastore

import android.os.Trace
import androidx.datastore.core.DataStore
import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.common.network.di.Dispatcher
import it.solvatia.talritec.core.common.network.di.KmDispatcher
import it.solvatia.talritec.core.common.os.Language
import it.solvatia.talritec.core.models.app.AppConfig
import it.solvatia.talritec.core.utils.StartupMetrics
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class AppConfigDataSource @Inject constructor(
    private val appConfigDataStore: DataStore<AppConfigProto>,
    @Dispatcher(KmDispatcher.Default) private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default
) {
    // 0 = first emission not yet mapped, 1 = first emission being traced, 2 = trace finished
    private val appConfigTraceState = AtomicInteger(0)

    /**
     * compareAndSet(0, 1) lets exactly one mapping, across all collectors, take the traced path;
     * any concurrent or later emission sees 1 or 2 and is mapped without tracing. flowOn moves the
     * upstream read and mapping onto defaultDispatcher.
     */
    val appConfig: Flow<AppConfig> = appConfigDataStore.data
        .map { proto ->
            if (appConfigTraceState.compareAndSet(0, 1)) {
                proto.mapToAppConfigWithStartupTrace().also {
                    // This runs only after mapping returns; if mapping throws, the state stays at
                    // 1 and no later emission is traced.
                    appConfigTraceState.compareAndSet(1, 2)
                }
            } else {
                proto.mapProtoToAppConfig()
            }
        }
        .flowOn(defaultDispatcher)

    suspend fun setApplicationMode(mode: ApplicationMode): AppConfigProto {
        // updateData runs the transform against the latest stored value and returns the value it
        // wrote.
        return appConfigDataStore.updateData {
            it.copy {
                this.appMode = when (mode) {
                    ApplicationMode.CLIENT -> ApplicationModeProto.CLIENT
                    ApplicationMode.SERVER -> ApplicationModeProto.SERVER
                }
            }
        }
    }

    suspend fun setPassword(userPassword: String): AppConfigProto {
        return appConfigDataStore.updateData {
            it.copy { this.password = userPassword }
        }
    }

    suspend fun setIsConfigured(isConfigured: Boolean): AppConfigProto {
        return appConfigDataStore.updateData {
            it.copy { this.isConfigured = isConfigured }
        }
    }

    /**
     * Unlike the other setters, this returns nothing to the caller.
     */
    suspend fun setLanguage(language: Language) {
        appConfigDataStore.updateData {
            it.copy {
                this.language = when (language) {
                    Language.OPERATING_SYSTEM -> LanguageProto.OPERATING_SYSTEM
                    Language.ENGLISH -> LanguageProto.ENGLISH
                    Language.ITALIAN -> LanguageProto.ITALIAN
                    Language.GERMAN -> LanguageProto.GERMAN
                    Language.SPANISH -> LanguageProto.SPANISH
                }
            }
        }
    }

    suspend fun setAreTipsShown(areTipsShown: Boolean): AppConfigProto {
        return appConfigDataStore.updateData {
            it.copy { this.areTipsShown = areTipsShown }
        }
    }

    private fun AppConfigProto.mapProtoToAppConfig(): AppConfig {
        return AppConfig(
            appMode = when (appMode) {
                // An unset (null) or unknown mode falls back to CLIENT, so callers always get one
                // of the two domain modes.
                ApplicationModeProto.CLIENT, null -> ApplicationMode.CLIENT
                ApplicationModeProto.SERVER -> ApplicationMode.SERVER
                else -> ApplicationMode.CLIENT
            },
            password = password,
            isConfigured = isConfigured,
            language = when (language) {
                // An unrecognized or unset stored language falls back to following the operating
                // system.
                LanguageProto.UNRECOGNIZED, LanguageProto.OPERATING_SYSTEM, null -> Language.OPERATING_SYSTEM
                LanguageProto.ENGLISH -> Language.ENGLISH
                LanguageProto.ITALIAN -> Language.ITALIAN
                LanguageProto.GERMAN -> Language.GERMAN
                LanguageProto.SPANISH -> Language.SPANISH
            },
            areTipsShown = areTipsShown
        )
    }

    private inline fun AppConfigProto.mapToAppConfigWithStartupTrace(): AppConfig {
        try {
            // The section is ended in finally, so a failed mapping cannot leave an open trace
            // section. Android limits the length of trace section names.
            Trace.beginSection(StartupMetrics.truncateSectionName("startup:appConfig_first"))
            return mapProtoToAppConfig()
        } finally {
            Trace.endSection()
        }
    }
}
