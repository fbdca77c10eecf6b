/*
 * Serializable reply wrapping one SessionLinesStatus value, which kotlinx.serialization needs a
 * serializer for to compile.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.session

import it.solvatia.talritec.core.models.SessionLinesStatus
import kotlinx.serialization.Serializable

@Serializable
data class GetOrderSessionStatusResponse(
    val lineStatus: SessionLinesStatus,
)
