/*
 * Ways an order is served, each coded by an integer and serialized as that code's string.
 */
package it.solvatia.talritec.core.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OrderTarget(val value: Int) {
    /**
     * UNSPECIFIED is the only negative code here.
     */
    @SerialName("-1")
    UNSPECIFIED(-1),
    @SerialName("0")
    EAT_IN(0),
    @SerialName("1")
    TAKE_AWAY(1),
    @SerialName("2")
    DELIVERY(2);
}
