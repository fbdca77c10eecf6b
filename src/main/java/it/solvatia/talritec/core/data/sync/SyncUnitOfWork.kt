package it.solvatia.talritec.core.data.sync

/**
 * Unità di lavoro transazionale: esegue [block] con uno [SyncUnitOfWorkScope]
 * che espone il `changeId` della transazione e ne restituisce il risultato.
 */
interface SyncUnitOfWork {
    /**
     * The value returned by block is passed back unchanged as the result of execute.
     */
    suspend fun <R> execute(block: suspend SyncUnitOfWorkScope.() -> R): R
}
