/*
 * Request message that asks to sync orders for a single destination in pages.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.sync

import kotlinx.serialization.Serializable

/**
 * Fields left out of the input fall back to sinceChangeId null and pageSize 200.
 */
@Serializable
data class SyncOrdersRequest(
    val destinationId: Int,
    val sinceChangeId: Long? = null,
    val pageSize: Int = 200,
)
