/*
 * Exposes stored display preferences as a stream of domain UserData and writes changes back to a
 * DataStore of protobuf UserPreferences. Reads map proto enums to domain enums on the injected
 * dispatcher, and the first mapped emission is wrapped in a system trace section. Each setter runs
 * a DataStore update that copies the current proto and changes one field, so the other fields are
 * kept.
 */
package it.solvatia.talritec.core.datastore

import android.os.Trace
import androidx.datastore.core.DataStore
import it.solvatia.talritec.core.common.network.di.Dispatcher
import it.solvatia.talritec.core.common.network.di.KmDispatcher
import it.solvatia.talritec.core.models.user.DarkThemeConfig
import it.solvatia.talritec.core.models.user.ThemeBrand
import it.solvatia.talritec.core.models.user.UserData
import it.solvatia.talritec.core.utils.StartupMetrics
import java.util.concurrent.atomic.AtomicInteger
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * When the constructor is called without a dispatcher argument, it falls back to
 * Dispatchers.Default.
 */
class UserPreferencesDataSource @Inject constructor(
    private val userPreferencesDataStore: DataStore<UserPreferences>,
    @Dispatcher(KmDispatcher.Default) private val defaultDispatcher: CoroutineDispatcher = Dispatchers.Default,
) {
    // One-shot guard so only the first emission is traced (0 = not started, 1 = tracing, 2 = done).
    private val userDataTraceState = AtomicInteger(0)

    /**
     * The mapping runs for every value DataStore emits, and flowOn moves this map onto
     * defaultDispatcher.
     */
    val userData: Flow<UserData> = userPreferencesDataStore.data.map {
        // Only one emission can win the 0 to 1 transition, so later or concurrent emissions skip
        // tracing. beginSection and endSection stay on one thread because both sit in this
        // synchronous block.
        if (userDataTraceState.compareAndSet(0, 1)) {
            try {
                Trace.beginSection(StartupMetrics.truncateSectionName("startup:userData_first"))
                mapProtoToUserData(it)
            } finally {
                Trace.endSection()
            }.also {
                // This runs only after mapping returns. If mapping throws, finally still closes
                // the section, but the state stays 1, so no later emission is traced.
                userDataTraceState.compareAndSet(1, 2)
            }
        } else {
            mapProtoToUserData(it)
        }
    }
        .flowOn(defaultDispatcher)

    suspend fun setThemeBrand(themeBrand: ThemeBrand) {
        userPreferencesDataStore.updateData { prefs ->
            prefs.copy {
                // The when is exhaustive over ThemeBrand, so adding a domain brand fails to
                // compile until a proto value is mapped here.
                this.themeBrand = when (themeBrand) {
                    ThemeBrand.DEFAULT -> ThemeBrandProto.DEFAULT
                    ThemeBrand.ANDROID -> ThemeBrandProto.ANDROID
                    ThemeBrand.OCEAN_BLUE -> ThemeBrandProto.OCEAN_BLUE
                    ThemeBrand.SUNSET_ORANGE -> ThemeBrandProto.SUNSET_ORANGE
                    ThemeBrand.TEAL -> ThemeBrandProto.TEAL
                    ThemeBrand.LAVENDER -> ThemeBrandProto.LAVENDER
                    ThemeBrand.MINT -> ThemeBrandProto.MINT
                    ThemeBrand.CORAL -> ThemeBrandProto.CORAL
                    ThemeBrand.FOREST -> ThemeBrandProto.FOREST
                    ThemeBrand.CHERRY_RED -> ThemeBrandProto.CHERRY_RED
                }
            }
        }
    }

    suspend fun setDynamicColorPreference(useDynamicColor: Boolean) {
        userPreferencesDataStore.updateData { prefs ->
            prefs.copy {
                this.useDynamicColor = useDynamicColor
            }
        }
    }

    /**
     * This update follows the same copy-one-field pattern, with a when that must stay exhaustive
     * over DarkThemeConfig.
     */
    suspend fun setDarkThemeConfig(darkThemeConfig: DarkThemeConfig) {
        userPreferencesDataStore.updateData { prefs ->
            prefs.copy {
                this.darkThemeConfig = when (darkThemeConfig) {
                    DarkThemeConfig.FOLLOW_SYSTEM -> DarkThemeConfigProto.FOLLOW_SYSTEM
                    DarkThemeConfig.LIGHT -> DarkThemeConfigProto.LIGHT
                    DarkThemeConfig.DARK -> DarkThemeConfigProto.DARK
                }
            }
        }
    }

    private fun mapProtoToUserData(proto: UserPreferences): UserData = UserData(
        themeBrand = when (proto.themeBrand) {
            // A stored number the generated enum does not know reads as UNRECOGNIZED. Like DEFAULT
            // or null, it becomes ThemeBrand.DEFAULT, so reading never fails on an unknown brand.
            ThemeBrandProto.UNRECOGNIZED, ThemeBrandProto.DEFAULT, null -> ThemeBrand.DEFAULT
            ThemeBrandProto.ANDROID -> ThemeBrand.ANDROID
            ThemeBrandProto.OCEAN_BLUE -> ThemeBrand.OCEAN_BLUE
            ThemeBrandProto.SUNSET_ORANGE -> ThemeBrand.SUNSET_ORANGE
            ThemeBrandProto.TEAL -> ThemeBrand.TEAL
            ThemeBrandProto.LAVENDER -> ThemeBrand.LAVENDER
            ThemeBrandProto.MINT -> ThemeBrand.MINT
            ThemeBrandProto.CORAL -> ThemeBrand.CORAL
            ThemeBrandProto.FOREST -> ThemeBrand.FOREST
            ThemeBrandProto.CHERRY_RED -> ThemeBrand.CHERRY_RED
        },
        darkThemeConfig = when (proto.darkThemeConfig) {
            // Unknown or missing dark theme values fall back to FOLLOW_SYSTEM.
            DarkThemeConfigProto.UNRECOGNIZED,
            DarkThemeConfigProto.FOLLOW_SYSTEM,
            null,
            -> DarkThemeConfig.FOLLOW_SYSTEM
            DarkThemeConfigProto.LIGHT -> DarkThemeConfig.LIGHT
            DarkThemeConfigProto.DARK -> DarkThemeConfig.DARK
        },
        useDynamicColor = proto.useDynamicColor,
    )
}
