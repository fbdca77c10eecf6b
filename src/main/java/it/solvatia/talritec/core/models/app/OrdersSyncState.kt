/*
 * Serializable record of the last order change id and event id, each map keyed by an Int
 * destination.
 */
package it.solvatia.talritec.core.models.app

import kotlinx.serialization.Serializable

/**
 * Both maps default to empty, so a missing field decodes with no ids recorded.
 */
@Serializable
data class OrdersSyncState(
    val lastOrdersChangeIdByDestination: Map<Int, Long> = emptyMap(),
    val lastOrdersEventIdByDestination: Map<Int, Long> = emptyMap()
)
