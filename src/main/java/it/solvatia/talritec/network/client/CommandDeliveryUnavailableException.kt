/*
 * Reports that a frame could not reach a live WebSocket session.
 */
package it.solvatia.talritec.network.client

class CommandDeliveryUnavailableException(
    message: String,
    cause: Throwable? = null
) : IllegalStateException(message, cause)
