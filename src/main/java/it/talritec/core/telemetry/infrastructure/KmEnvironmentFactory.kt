/*
 * Turns three repository streams into a live KmEnvironment: telemetry config, network config and
 * the destination list. environmentFlow combines the latest value of each. buildEnvironment maps
 * them to a tenant id, fixed server and data-provider participants, and client participants.
 * environmentState shares the result as an eagerly started StateFlow in the caller's scope, and
 * each call starts its own collection.
 */
package it.talritec.core.telemetry.infrastructure

import it.talritec.core.telemetry.KmEnvironment
import it.talritec.core.telemetry.KmParticipant
import it.talritec.core.telemetry.ParticipantType
import it.solvatia.talritec.core.data.repository.DestinationRepository
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.TelemetryConfigRepository
import it.solvatia.talritec.core.models.Destination
import it.solvatia.talritec.core.models.app.NetworkConfig
import it.solvatia.talritec.core.models.telemetry.TelemetryConfig
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

class KmEnvironmentFactory @Inject constructor(
    private val telemetryConfigRepository: TelemetryConfigRepository,
    private val networkConfigRepository: NetworkConfigRepository,
    private val destinationRepository: DestinationRepository
) {
    /**
     * The StateFlow has a value at once, built synchronously from the current config with no
     * destinations. When networkConfig isn't a StateFlow, the fallback destinationId 0 gives the
     * seed no client. The seed is replaced when combine first emits.
     */
    fun environmentState(scope: CoroutineScope): StateFlow<KmEnvironment> =
        environmentFlow().stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            // Seed from the current config values when the repositories expose them as StateFlows
            initialValue = buildEnvironment(
                telemetryConfig = (telemetryConfigRepository.telemetryConfig as? StateFlow<TelemetryConfig>)?.value
                    ?: TelemetryConfig(),
                networkConfig = (networkConfigRepository.networkConfig as? StateFlow<NetworkConfig>)?.value
                    ?: NetworkConfig(clientPort = 0, serverHost = "0.0.0.0", destinationId = 0),
                destinations = emptyList()
            )
        )

    /**
     * combine emits nothing until all three sources have emitted. It then re-emits on any change,
     * using the latest value of each.
     */
    private fun environmentFlow(): Flow<KmEnvironment> =
        combine(
            telemetryConfigRepository.telemetryConfig,
            networkConfigRepository.networkConfig,
            destinationRepository.getAllAsFlow()
        ) { telemetryConfig, networkConfig, destinations ->
            buildEnvironment(
                telemetryConfig = telemetryConfig,
                networkConfig = networkConfig,
                destinations = destinations
            )
        }

    private fun buildEnvironment(
        telemetryConfig: TelemetryConfig,
        networkConfig: NetworkConfig,
        destinations: List<Destination>
    ): KmEnvironment {
        // Central destinations are dropped, and every other destination becomes a client with its
        // id in the key. For example, id 7 with a blank description gives KM-CLIENT-7 named KM
        // Client 7.
        val clients = destinations
            .filterNot { it.config.isCentral }
            .map { destination ->
                KmParticipant(
                    id = "KM-CLIENT-${destination.id}",
                    type = ParticipantType.CLIENT_KM,
                    name = destination.config.description.ifBlank { "KM Client ${destination.id}" }
                )
            }
            .toSet()

        return KmEnvironment(
            tenantId = telemetryConfig.environmentName.ifBlank { "KM-DEFAULT" },
            server = KmParticipant(
                id = "SERVER-01",
                type = ParticipantType.SERVER_KM,
                name = "KM Server"
            ),
            dataProvider = KmParticipant(
                id = "GERI",
                type = ParticipantType.DATA_PROVIDER,
                name = "GeRi"
            ),
            clients = clients.ifEmpty {
                // The configured destinationId supplies a single local client only when there is
                // no non-central destination.
                localClientParticipant(destinationId = networkConfig.destinationId)
                    ?.let { setOf(it) }
                    .orEmpty()
            }
        )
    }

    private fun localClientParticipant(destinationId: Int): KmParticipant? {
        // A zero or negative id means there is no local client, so the clients set stays empty.
        if (destinationId <= 0) return null
        return KmParticipant(
            id = "KM-CLIENT-$destinationId",
            type = ParticipantType.CLIENT_KM,
            name = "KM Client $destinationId"
        )
    }
}
