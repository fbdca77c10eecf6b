/*
 * Turns TelemetryEvent values into info captures on the sink. Each event takes the stored client
 * key and resolves an identity from the environment. It builds a message through
 * KmEnvironmentFormatter and strips the leading tag from that message. It then hands the tag,
 * message and metadata to telemetrySink.captureInfo under the SYSTEM category. buildMeta is shared
 * by both event paths and supplies the tags, the structured payload and the fingerprint.
 */
package it.talritec.core.telemetry.infrastructure

import it.talritec.core.telemetry.KmEnvironment
import it.talritec.core.telemetry.toSentryContextData
import it.solvatia.talritec.core.utils.KmTelemetryMeta
import it.solvatia.talritec.core.utils.LogCategory
import javax.inject.Inject

/**
 * Orchestratore telemetry di alto livello.
 * Centralizza identita' (canonical/client key), policy fingerprint e formattazione
 * messaggi applicativi, delegando il wiring vendor (Sentry) a [TelemetrySink].
 */
class KmTelemetry @Inject constructor(
    private val clientKeyStore: ClientKeyStore,
    private val fingerprintPolicy: StartupFingerprintPolicy = EnvKeyStartupFingerprintPolicy,
    private val telemetrySink: TelemetrySink
) : Telemetry {

    /**
     * Dispatches on the event subtype. Both branches forward env, release, build and the active
     * count unchanged; they differ only in formatter, tag and event name.
     */
    override suspend fun emit(event: TelemetryEvent) {
        when (event) {
            is TelemetryEvent.Startup -> emitStartup(
                env = event.env,
                release = event.release,
                build = event.build,
                activeClientsCount = event.activeClientsCount
            )

            is TelemetryEvent.ActiveClientsChanged -> emitActiveClientsChanged(
                env = event.env,
                release = event.release,
                build = event.build,
                activeClientsCount = event.activeClientsCount
            )
        }
    }

    private suspend fun emitStartup(
        env: KmEnvironment,
        release: String,
        build: String,
        activeClientsCount: Int?
    ) {
        // The client key is fetched from the store on every emission. It feeds resolveIdentity,
        // whose result is used by both the formatter and buildMeta.
        val identity = env.resolveIdentity(
            clientKey = clientKeyStore.getOrCreate()
        )
        // A null count from a Startup event becomes 0, so the message and tags always carry a
        // number; for example, null ends up as "0" in km.clients_active_count.
        val effectiveActiveClients = activeClientsCount ?: 0
        val message = KmEnvironmentFormatter.startupMessage(
            env = env,
            identity = identity,
            release = release,
            build = build,
            activeClientsCount = effectiveActiveClients
        )
        // The tag is sent separately, so any copy at the start of the message is removed. The " |
        // " form is tried first: "KM_STARTUP | env=x" becomes "env=x". A message with neither
        // prefix passes through unchanged.
        val cleanMessage = message
            .removePrefix("KM_STARTUP | ")
            .removePrefix("KM_STARTUP ")

        telemetrySink.captureInfo(
            tag = "KM_STARTUP",
            message = cleanMessage,
            meta = buildMeta("startup", env, identity, effectiveActiveClients),
            kmCategory = LogCategory.SYSTEM
        )
    }

    /**
     * Unlike startup, the count arrives non-null and is used as is.
     */
    private suspend fun emitActiveClientsChanged(
        env: KmEnvironment,
        release: String,
        build: String,
        activeClientsCount: Int
    ) {
        val identity = env.resolveIdentity(
            clientKey = clientKeyStore.getOrCreate()
        )
        val message = KmEnvironmentFormatter.startupActiveClientsMessage(
            env = env,
            identity = identity,
            release = release,
            build = build,
            activeClientsCount = activeClientsCount
        )
        // Same stripping as for startup, but with the ACTIVE_CLIENTS tag.
        val cleanMessage = message
            .removePrefix("KM_STARTUP_ACTIVE_CLIENTS | ")
            .removePrefix("KM_STARTUP_ACTIVE_CLIENTS ")

        telemetrySink.captureInfo(
            tag = "KM_STARTUP_ACTIVE_CLIENTS",
            message = cleanMessage,
            meta = buildMeta("startup_active_clients", env, identity, activeClientsCount),
            kmCategory = LogCategory.SYSTEM
        )
    }

    private fun buildMeta(
        event: String,
        env: KmEnvironment,
        identity: KmEnvironmentIdentity,
        activeClientsCount: Int
    ): KmTelemetryMeta {
        // The configured count comes from the resolved identity and the active count from the
        // event, so they can differ, for example 3 configured and 1 active.
        val configuredCount = identity.clientsCount
        val activeCount = activeClientsCount
        val tags = buildMap {
            put("km.event", event)
            put("km.tenant_id", env.tenantId)
            put("km.server_id", env.server.id)
            put("km.data_provider_id", env.dataProvider.id)
            // km.client_id is added only when the identity has a client id; every other tag is
            // always set.
            identity.clientId?.let { put("km.client_id", it) }
            put("km.client_key", identity.clientKey)
            // km.clients_count and km.clients_configured_count carry the same configured value.
            put("km.clients_count", configuredCount.toString())
            put("km.clients_configured_count", configuredCount.toString())
            put("km.clients_active_count", activeCount.toString())
            put("km.env_key", identity.envKey)
        }
        // Unlike the string tags, the payload keeps the counts as numbers and stores the client
        // source enum as its lowercased name.
        val dataPayload: Map<String, Any?> = mapOf(
            "km_environment" to env.toSentryContextData(),
            "km_identity" to mapOf(
                "env_key" to identity.envKey,
                "canonical" to identity.canonical,
                "client_source" to identity.clientSource.name.lowercase(),
                "clients_configured_count" to configuredCount,
                "clients_active_count" to activeCount
            )
        )

        // The arguments are positional, so they must stay in constructor order: tags, data, client
        // key, client id, then the policy's fingerprint.
        return KmTelemetryMeta(
            tags,
            dataPayload,
            identity.clientKey,
            identity.clientId,
            fingerprintPolicy.fingerprint(env, identity)
        )
    }
}
