/*
 * Holds reserved transfer snapshots, keyed by source external id.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder.transfert

class DestinationTransferReservation internal constructor(
    internal val snapshots: Map<Int, TransferStateSnapshot>,
)
