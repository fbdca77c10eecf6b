/*
 * Keeps a live KmEnvironment built from an upstream environment flow plus local client additions
 * and removals, and pushes it to the scope writer. The base environment and the overrides are
 * stored separately and recombined by mergeClients on every change, so upstream updates keep the
 * local overrides. Writes start only after bindToScope and happen only when the merged value
 * differs from the last one written.
 */
package it.talritec.core.telemetry.infrastructure

import it.talritec.core.telemetry.KmEnvironment
import it.talritec.core.telemetry.KmEnvironmentScopeWriter
import it.talritec.core.telemetry.KmParticipant
import it.talritec.core.telemetry.ParticipantType
import it.talritec.core.telemetry.TelemetryEnvironment
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class KmTelemetryEnvironmentImpl @Inject constructor(
    private val scopeWriter: KmEnvironmentScopeWriter,
    baseEnvironmentState: StateFlow<KmEnvironment>,
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
) : TelemetryEnvironment {

    /**
     * Starts from the upstream's current value, so snapshot is usable before the collector runs.
     */
    private val baseEnvironment = MutableStateFlow(baseEnvironmentState.value)
    /**
     * Maps a client id to a participant to add, or to null to remove it; the latest call for an id
     * wins.
     */
    private val clientOverrides = MutableStateFlow<Map<String, KmParticipant?>>(emptyMap())
    private val current = MutableStateFlow(
        baseEnvironment.value.mergeClients(clientOverrides.value)
    )

    private var isBound = false
    private var lastWritten: KmEnvironment? = null

    /**
     * The collector runs on scope, which is Dispatchers.Default unless one is passed in. StateFlow
     * delivers its current value first, so current is rebuilt once from the same base.
     */
    init {
        baseEnvironmentState
            .onEach { env ->
                baseEnvironment.value = env
                current.value = env.mergeClients(clientOverrides.value)
                publishCurrentIfBound()
            }
            .launchIn(scope)
    }

    override val snapshot: KmEnvironment
        get() = current.value

    override fun bindToScope() {
        // Only the first call writes; later calls return at once.
        if (isBound) return
        isBound = true
        publishCurrentIfBound()
    }

    override fun addClient(id: String, name: String?) {
        clientOverrides.update { overrides ->
            overrides + (id to KmParticipant(id, ParticipantType.CLIENT_KM, name))
        }
        current.value = baseEnvironment.value.mergeClients(clientOverrides.value)
        publishCurrentIfBound()
    }

    override fun removeClient(id: String) {
        // The entry is set to null rather than deleted, so a client that comes from the base
        // environment is hidden too.
        clientOverrides.update { overrides ->
            overrides + (id to null)
        }
        current.value = baseEnvironment.value.mergeClients(clientOverrides.value)
        publishCurrentIfBound()
    }

    private fun publishCurrentIfBound() {
        if (!isBound) return
        val snapshot = current.value
        // An environment equal to the last one written is skipped, so a recomputation with no
        // change causes no write.
        if (lastWritten == snapshot) return
        scopeWriter.write(snapshot)
        lastWritten = snapshot
    }

    private fun KmEnvironment.mergeClients(
        overrides: Map<String, KmParticipant?>
    ): KmEnvironment {
        // Example: base {A, B} with overrides {B→null, C→C'} yields {A, C'}. An override for an id
        // already in the base replaces that participant.
        if (overrides.isEmpty()) return this
        val removed = overrides
            .filterValues { it == null }
            .keys
        val added = overrides.values
            .filterNotNull()
            .associateBy { it.id }
        return copy(
            clients = clients
                .asSequence()
                .filterNot { participant ->
                    participant.id in removed || participant.id in added.keys
                }
                .plus(added.values)
                .toSet()
        )
    }
}
