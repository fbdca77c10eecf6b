/*
 * Suspending contract for delivering one Sendable of type T.
 */
package it.solvatia.talritec.core.orchestrator.contracts

interface Sender<T : Sendable> {
    suspend fun send(sendable: T)
}
