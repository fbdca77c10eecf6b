/*
 * Thrown when a destination's event queue overflows, with the destination, capacity and disconnect
 * policy in its message.
 */
package it.solvatia.talritec.network.server.plugins

internal class EventQueueOverflowException(
    destinationId: Int,
    queueCapacity: Int,
) : IllegalStateException(
    "Event queue overflow destinationId=$destinationId capacity=$queueCapacity policy=disconnect"
)
