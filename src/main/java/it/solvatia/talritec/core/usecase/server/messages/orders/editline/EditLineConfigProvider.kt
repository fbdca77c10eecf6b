/*
 * Contract for loading an EditConfig for a given sender id, possibly suspending.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.editline

interface EditLineConfigProvider {
    suspend fun load(senderId: Int): EditConfig
}
