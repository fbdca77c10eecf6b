/*
 * Lists order line states, each pairing a numeric code with a hex colour string; each serializes
 * as its code in string form.
 */
package it.solvatia.talritec.core.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class OrderLineStatus(val value: Int, val color: String) {
    /**
     * UNSPECIFIED, REQUESTED and READ_ONLY share the same white colour.
     */
    @SerialName("-1")
    UNSPECIFIED(-1, "#ffffff"),

    @SerialName("0")
    REQUESTED(0, "#ffffff"),

    @SerialName("1")
    COMPLETED(1, "#ffc3fbc2"),

    @SerialName("2")
    CANCELED(2, "#ffedbfbf"),

    @SerialName("3")
    PROCESSING(3, "#ffffc099"),

    @SerialName("4")
    TO_BE_PROCESSED(4, "#ffffdb99"),

    @SerialName("5")
    REQUESTED_PROCESSING(5, "#fffbf29d"),

    @SerialName("6")
    READ_ONLY(6, "#ffffff");
}
