/*
 * Gates KmEnvironment scope writes on the latest TelemetryConfig. Each write takes a snapshot of
 * the eagerly collected config. It chooses the delegate writer when canEmitScope allows the SYSTEM
 * category and the no-op writer otherwise. Either writer receives the environment as enriched by
 * enrichEnvironment with that same snapshot.
 */
package it.talritec.core.telemetry.infrastructure

import it.talritec.core.telemetry.KmEnvironment
import it.talritec.core.telemetry.KmEnvironmentScopeWriter
import it.solvatia.talritec.core.models.telemetry.TelemetryConfig
import it.solvatia.talritec.core.models.telemetry.TelemetryLogCategory

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.stateIn

class ConfigurableKmEnvironmentScopeWriter(
    telemetryConfigFlow: Flow<TelemetryConfig>,
    private val delegate: KmEnvironmentScopeWriter,
    private val noOp: KmEnvironmentScopeWriter = NoOpKmEnvironmentScopeWriter,
    scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.Default),
) : KmEnvironmentScopeWriter {
    /**
     * A source that is not a StateFlow starts from TelemetryConfig() and keeps it until its first
     * emission.
     */
    private val configState: StateFlow<TelemetryConfig> =
        telemetryConfigFlow.stateIn(
            scope = scope,
            started = SharingStarted.Eagerly,
            initialValue = (telemetryConfigFlow as? StateFlow<TelemetryConfig>)?.value ?: TelemetryConfig(),
        )

    override fun write(env: KmEnvironment) {
        val config = configState.value
        val sink = if (canEmitScope(config = config, category = TelemetryLogCategory.SYSTEM, isTestBuild = false)) {
            delegate
        } else {
            noOp
        }
        sink.write(enrichEnvironment(config = config, env = env))
    }
}
