/*
 * Derives the policy from a build type name. The benchmark type disables Sentry initialization and
 * startup telemetry, and every type persists external startup metrics.
 */
@file:JvmName("StartupInstrumentationPolicyKt")

package it.solvatia.talritec.app.startup

internal fun startupInstrumentationPolicy(buildType: String): StartupInstrumentationPolicy {
    // The comparison is exact and case-sensitive, so "Benchmark" does not match.
    val isBenchmark = buildType == BENCHMARK_BUILD_TYPE

    return StartupInstrumentationPolicy(
        initializeSentry = !isBenchmark,
        emitStartupTelemetry = !isBenchmark,
        persistExternalStartupMetrics = true,
    )
}

private const val BENCHMARK_BUILD_TYPE = "benchmark"
