/*
 * Sealed, so a when over NetworkError must handle every case; BadRequest carries the error text.
 */
package it.solvatia.talritec.network.common

/** Errors of the network layer; the RPC parser reports a malformed request as [BadRequest]. */
sealed interface NetworkError {
    data class BadRequest(val message: String) : NetworkError
}
