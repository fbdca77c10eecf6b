/*
 * Binds the telemetry interfaces to singleton implementations in the Hilt application component.
 * One ConfigAwareTelemetrySink, fed by the repository's telemetryConfig flow and wrapping
 * SentryTelemetrySink, is the shared write path. The environment scope writer, the story event
 * sink and KmTelemetry all receive that gated instance, and none of them gets the Sentry sink
 * directly. TelemetryEnvironment combines the scope writer with the environment state that
 * KmEnvironmentFactory builds on the application CoroutineScope. KmTelemetry also takes a
 * DataStore-backed ClientKeyStore, which is given a reader for the legacy SharedPreferences key,
 * along with the EnvKeyStartupFingerprintPolicy object.
 */
package it.talritec.core.telemetry.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import it.talritec.core.telemetry.KmEnvironmentScopeWriter
import it.talritec.core.telemetry.StoryEventSink
import it.talritec.core.telemetry.TelemetryEnvironment
import it.talritec.core.telemetry.infrastructure.ClientKeyStore
import it.talritec.core.telemetry.infrastructure.ConfigAwareTelemetrySink
import it.talritec.core.telemetry.infrastructure.DataStoreClientKeyStore
import it.talritec.core.telemetry.infrastructure.EnvKeyStartupFingerprintPolicy
import it.talritec.core.telemetry.infrastructure.KmEnvironmentFactory
import it.talritec.core.telemetry.infrastructure.KmTelemetry
import it.talritec.core.telemetry.infrastructure.KmTelemetryEnvironmentImpl
import it.talritec.core.telemetry.infrastructure.SentryTelemetrySink
import it.talritec.core.telemetry.infrastructure.SharedPreferencesLegacyClientKeyReader
import it.talritec.core.telemetry.infrastructure.Telemetry
import it.talritec.core.telemetry.infrastructure.TelemetrySink
import it.talritec.core.telemetry.infrastructure.TelemetrySinkEnvironmentScopeWriter
import it.talritec.core.telemetry.infrastructure.TelemetrySinkStoryEventSink
import it.solvatia.talritec.core.common.network.di.ApplicationScope
import it.solvatia.talritec.core.data.repository.preferences.TelemetryConfigRepository
import it.solvatia.talritec.core.datastore.TelemetryIdentityDataSource
import it.solvatia.talritec.core.utils.KmLog
import it.solvatia.talritec.core.utils.infrastructure.KmSentryLogger

import javax.inject.Singleton

import kotlinx.coroutines.CoroutineScope

/**
 * Dependency Injection Module for Telemetry
 *
 * Wires up Sentry-based telemetry implementations for the entire application.
 *
 * Architecture:
 * - KmLog → KmSentryLogger
 * - TelemetrySink → ConfigAwareTelemetrySink wrapping SentryTelemetrySink
 * - KmEnvironmentScopeWriter → TelemetrySinkEnvironmentScopeWriter
 */
@Module
@InstallIn(SingletonComponent::class)
object TelemetryModule {

    /**
     * Provides KmSentryLogger as the KmLog implementation
     */
    @Provides
    @Singleton
    fun provideKmLog(
        sentryLogger: KmSentryLogger,
    ): KmLog = sentryLogger

    /**
     * Provides the telemetry write-path sink guarded by TelemetryConfig.
     */
    @Provides
    @Singleton
    fun provideTelemetrySink(
        telemetryConfigRepository: TelemetryConfigRepository,
        sentrySink: SentryTelemetrySink,
    ): TelemetrySink = ConfigAwareTelemetrySink(
        telemetryConfigFlow = telemetryConfigRepository.telemetryConfig,
        delegate = sentrySink,
    )

    /**
     * Provides TelemetrySink-backed implementation of KmEnvironmentScopeWriter.
     */
    @Provides
    @Singleton
    fun provideKmEnvironmentScopeWriter(
        telemetrySink: TelemetrySink,
    ): KmEnvironmentScopeWriter = TelemetrySinkEnvironmentScopeWriter(
        sink = telemetrySink,
    )

    @Provides
    @Singleton
    fun provideStoryEventSink(
        telemetrySink: TelemetrySink,
    ): StoryEventSink = TelemetrySinkStoryEventSink(
        sink = telemetrySink,
    )

    /**
     * Provides KmTelemetryEnvironmentImpl for observing TelemetryEnvironment.
     */
    @Provides
    @Singleton
    fun provideEnvironmentTelemetry(
        scopeWriter: KmEnvironmentScopeWriter,
        factory: KmEnvironmentFactory,
        @ApplicationScope scope: CoroutineScope,
    ): TelemetryEnvironment = KmTelemetryEnvironmentImpl(
        scopeWriter = scopeWriter,
        baseEnvironmentState = factory.environmentState(scope),
        scope = scope,
    )

    /**
     * Provides ClientKeyStore backed by [TelemetryIdentityDataSource],
     * with a reader for the legacy SharedPreferences client key.
     */
    @Provides
    @Singleton
    fun provideClientKeyStore(
        identityDataSource: TelemetryIdentityDataSource,
        legacyReader: SharedPreferencesLegacyClientKeyReader,
    ): ClientKeyStore =
        DataStoreClientKeyStore(
            identityStore = identityDataSource,
            legacyReader = legacyReader,
        )

    /**
     * Provides KmTelemetry as the Telemetry implementation.
     */
    @Provides
    @Singleton
    fun provideTelemetry(
        clientKeyStore: ClientKeyStore,
        telemetrySink: TelemetrySink,
    ): Telemetry = KmTelemetry(
        clientKeyStore = clientKeyStore,
        fingerprintPolicy = EnvKeyStartupFingerprintPolicy,
        telemetrySink = telemetrySink,
    )
}
