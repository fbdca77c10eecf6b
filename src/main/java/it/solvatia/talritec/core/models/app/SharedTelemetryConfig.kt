/*
 * Serializable telemetry settings. When fields are missing, decoding gives enabled false and rigor
 * NORMAL.
 */
package it.solvatia.talritec.core.models.app

import it.solvatia.talritec.core.models.telemetry.TelemetryRigor
import kotlinx.serialization.Serializable

@Serializable
data class SharedTelemetryConfig(
    val enabled: Boolean = false,
    val rigor: TelemetryRigor = TelemetryRigor.NORMAL,
)
