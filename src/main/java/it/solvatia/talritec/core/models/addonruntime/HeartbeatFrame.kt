/*
 * Heartbeat control frame, serialized under the type name HEARTBEAT, carrying only a version.
 */
package it.solvatia.talritec.core.models.addonruntime

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("HEARTBEAT")
data class HeartbeatFrame(
    @Required
    override val version: Int = 1,
) : AddonControlFrame() {
    init {
        // Runs on deserialization too, so any version other than 1 is rejected.
        require(version == 1) { "Unsupported version" }
    }

    override val requestId: String?
        get() = null
}
