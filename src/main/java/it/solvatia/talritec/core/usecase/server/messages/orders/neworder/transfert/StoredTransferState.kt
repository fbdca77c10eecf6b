/*
 * Pairs a stored snapshot with its expiry time and optional destination reservation.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder.transfert

internal data class StoredTransferState(
    val snapshot: TransferStateSnapshot,
    val expiresAtMillis: Long,
    val reservation: DestinationTransferReservation? = null,
)
