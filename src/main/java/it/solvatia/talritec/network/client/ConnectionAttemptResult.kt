/*
 * Outcome of a connection attempt: success, or failure carrying its cause.
 */
package it.solvatia.talritec.network.client

internal sealed interface ConnectionAttemptResult {
    data object Successful : ConnectionAttemptResult
    data class Failed(val cause: Throwable) : ConnectionAttemptResult
}
