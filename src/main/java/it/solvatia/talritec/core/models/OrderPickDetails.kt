/*
 * Holds an order's pick progress as started and completed fractions, a status, and a flag for
 * lines still processing.
 */
package it.solvatia.talritec.core.models

import kotlinx.serialization.Serializable

@Serializable
data class OrderPickDetails(
    val startedPercent: Float = 0f,
    val completedPercent: Float = 0f,
    val status: OrderPickStatus = OrderPickStatus.RECEIVED,
    val hasProcessing: Boolean = false
) {
    /**
     * Both getters bound the stored fractions to the range 0 to 1.
     */
    fun clampedStarted(): Float = startedPercent.coerceIn(0f, 1f)
    fun clampedCompleted(): Float = completedPercent.coerceIn(0f, 1f)
}
