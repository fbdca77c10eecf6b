/*
 * Serializable send-number message; referenceId uses the serial name body, and each field has a
 * default.
 */
package it.solvatia.talritec.mcq

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class McqSendNumberPayload(
    val action: McqAction = McqAction.SEND_NUMBER,
    val type: McqType = McqType.EMPTY,
    @SerialName("body") val referenceId: Int = 0
)
