/*
 * Serializable request pairing a string uuid with an integer resourceId.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.session

import kotlinx.serialization.Serializable

@Serializable
data class GetOrderSessionStatusRequest(
    val uuid: String,
    val resourceId: Int,
)
