/*
 * Suspending contract for sending one reference number.
 */
package it.solvatia.talritec.mcq

interface McqSender {

    suspend fun send(referenceId: Int)

}
