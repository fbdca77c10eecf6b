/*
 * Resolves effective logging switches from a TelemetryConfig: set flags override rigor-based
 * defaults, category checks require observability, and verbose checks require the category.
 */
@file:JvmName("TelemetryConfigKt")

package it.solvatia.talritec.core.models.telemetry

/**
 * A null flag falls back to !isDebuggable, so startup logging defaults on only in non-debuggable
 * builds.
 */
fun TelemetryConfig.isStartupLoggingEnabled(isDebuggable: Boolean): Boolean =
    startupLoggingEnabled ?: !isDebuggable

fun TelemetryConfig.isObservabilityEnabled(): Boolean {
    return enabled && rigor != TelemetryRigor.OFF
}

fun TelemetryConfig.isLogCategoryEnabled(category: TelemetryLogCategory): Boolean {
    if (!isObservabilityEnabled()) return false

    return when (category) {
        // Unset business logs default on except at MINIMAL rigor.
        TelemetryLogCategory.BUSINESS -> businessLogsEnabled ?: (rigor != TelemetryRigor.MINIMAL)
        TelemetryLogCategory.NETWORK -> networkLogsEnabled ?: true
        TelemetryLogCategory.SYSTEM -> systemLogsEnabled ?: true
    }
}

fun TelemetryConfig.isVerboseLogEnabled(category: TelemetryLogCategory): Boolean {
    if (!isLogCategoryEnabled(category)) return false

    return when (rigor) {
        TelemetryRigor.OFF -> false
        TelemetryRigor.MINIMAL -> false
        TelemetryRigor.NORMAL -> true
        TelemetryRigor.VERBOSE -> true
    }
}
