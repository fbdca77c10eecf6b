/*
 * Lists kinds of order line entries by numeric code; each constant serializes as its code string,
 * for example HEADER as "4".
 */
package it.solvatia.talritec.core.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OrderLineType(val value: Int) {
    @SerialName("0")
    UNSET(0),

    @SerialName("1")
    ORDER_LINE(1),

    @SerialName("2")
    NOTIFICATION(2),

    @SerialName("3")
    SEQUENCE(3),

    @SerialName("4")
    HEADER(4),

    @SerialName("5")
    DIVIDER(5);
}
