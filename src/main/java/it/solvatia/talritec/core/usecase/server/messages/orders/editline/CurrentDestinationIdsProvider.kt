/*
 * Abstraction that returns the current destination ids through a suspend call.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.editline

interface CurrentDestinationIdsProvider {
    suspend fun currentDestinationIds(): List<Int>
}
