/*
 * Acts as a callback that stores each destination reservation it receives in a shared mutable
 * reference, so the caller can read the reservation after the callback has run.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder

import it.solvatia.talritec.core.usecase.server.messages.orders.neworder.transfert.DestinationTransferReservation

import kotlin.jvm.internal.Ref

/**
 * Memorizza la prenotazione di destinazione ricevuta nel riferimento condiviso.
 */
private class DestinationReservationSetter(
    private val destinationReservation: Ref.ObjectRef<DestinationTransferReservation?>,
) : (DestinationTransferReservation) -> Unit {
    override fun invoke(reservation: DestinationTransferReservation) {
        // Each call overwrites the previous value, so after repeated calls only the last
        // reservation remains.
        destinationReservation.element = reservation
    }
}
