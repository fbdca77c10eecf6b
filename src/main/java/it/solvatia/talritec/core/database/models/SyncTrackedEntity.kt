package it.solvatia.talritec.core.database.models

/**
 * Minimal contract for entities whose changes are tracked through a change id.
 */
interface SyncTrackedEntity {
    /**
     * Used to tell which change produced the current state of a row.
     */
    val changeId: Long
}
