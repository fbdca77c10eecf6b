/*
 * Groups the shared settings into one serializable value, with waiter calls off by default.
 */
package it.solvatia.talritec.core.models.app

import kotlinx.serialization.Serializable

/**
 * Each field has a default, so SharedConfig() builds a full config and decoding can omit any
 * section.
 */
@Serializable
data class SharedConfig(
    val statusConfig: SharedStatusConfig = SharedStatusConfig(),
    val uiConfig: SharedUiConfig = SharedUiConfig(),
    val operabilityConfig: SharedOperabilityConfig = SharedOperabilityConfig(),
    val telemetryConfig: SharedTelemetryConfig = SharedTelemetryConfig(),
    val printerConfig: SharedPrinterConfig = SharedPrinterConfig(),
    val enableWaiterCall: Boolean = false
)
