/*
 * A fun interface, so a lambda taking a KmEnvironment can serve as a writer.
 */
package it.talritec.core.telemetry

/**
 * Writes the environment onto the telemetry scope.
 */
fun interface KmEnvironmentScopeWriter {
    fun write(env: KmEnvironment)
}
