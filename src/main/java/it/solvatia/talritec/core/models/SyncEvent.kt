/*
 * Immutable record of one sync event; eventId defaults to zero when omitted.
 */
package it.solvatia.talritec.core.models

data class SyncEvent(
    val eventId: Long = 0,
    val groupKey: String,
    val destinationId: Int,
    val changeId: Long,
    val createdAtEpochMs: Long,
    val type: SyncEventType
)
