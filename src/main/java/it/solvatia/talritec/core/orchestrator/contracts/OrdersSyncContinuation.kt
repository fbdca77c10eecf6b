/*
 * Declares one suspending hook that receives a SyncOrdersResponse to continue processing.
 */
package it.solvatia.talritec.core.orchestrator.contracts

import it.solvatia.talritec.core.usecase.contracts.messages.sync.SyncOrdersResponse

interface OrdersSyncContinuation {
    suspend fun continueAfter(response: SyncOrdersResponse)
}
