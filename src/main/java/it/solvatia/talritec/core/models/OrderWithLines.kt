package it.solvatia.talritec.core.models

import kotlinx.datetime.Clock
import kotlinx.datetime.Instant
import kotlinx.serialization.Serializable

/**
 * Decoding data without lastEdit stamps the decode time, not the original edit time.
 */
@Serializable
data class OrderWithLines(
    val order: Order,
    val lines: List<OrderLine>,
) {
    // Kept out of equals/hashCode/copy; still serialized, defaulting to the creation time.
    val lastEdit: Instant = Clock.System.now()
}
