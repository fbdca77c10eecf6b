/*
 * Serializable request pairing a resource id with a new one; the description may be omitted.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.orders

import kotlinx.serialization.Serializable

@Serializable
data class ModifyOrdersRequest(
    val resourceId: Int,
    val newResourceId: Int,
    val resourceDescription: String = ""
)
