/*
 * Order lifecycle states, each with an integer value whose decimal string is also its serialized
 * name.
 */
package it.solvatia.talritec.core.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OrderStatus(val value: Int) {
    /**
     * Serialization uses these strings rather than constant names, so JSON carries "0" instead of
     * "WAITING".
     */
    @SerialName("0")
    WAITING(0),
    @SerialName("1")
    PREPARATION(1),
    @SerialName("2")
    COMPLETED(2),
    @SerialName("3")
    NEEDS_COMPLETION_CONFIRMATION(3),
    @SerialName("4")
    RECOVERED(4);
}
