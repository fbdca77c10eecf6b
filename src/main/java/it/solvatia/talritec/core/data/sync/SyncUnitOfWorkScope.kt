package it.solvatia.talritec.core.data.sync

/**
 * Scope della transazione: espone il [changeId] della transazione.
 */
interface SyncUnitOfWorkScope {
    /**
     * Every write versioned through this scope carries this same value.
     */
    val changeId: Long
}
