/*
 * Supplies EpochMsClock with the system wall-clock time in epoch milliseconds.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder

object SystemEpochMsClock : EpochMsClock {
    override fun nowEpochMs(): Long = System.currentTimeMillis()
}
