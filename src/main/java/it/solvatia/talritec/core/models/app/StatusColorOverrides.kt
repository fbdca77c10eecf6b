package it.solvatia.talritec.core.models.app

import it.solvatia.talritec.core.models.OrderLineStatus
import kotlinx.serialization.Serializable

/**
 * Per-status color overrides. When a field is blank, the default color
 * defined on the [OrderLineStatus] enum for that status is used.
 */
@Serializable
data class StatusColorOverrides(
    val requested: String = "",
    val requestedProcessing: String = "",
    val processing: String = "",
    val completed: String = "",
) {
    /**
     * Only the four statuses listed here have an override slot; any other status yields null, so
     * callers fall back to the enum default.
     */
    fun overrideFor(status: OrderLineStatus): String? = when (status) {
        OrderLineStatus.REQUESTED -> requested
        OrderLineStatus.REQUESTED_PROCESSING -> requestedProcessing
        OrderLineStatus.PROCESSING -> processing
        OrderLineStatus.COMPLETED -> completed
        else -> null
    }

    /**
     * Returns the effective color for a given status: the override if
     * non-blank, otherwise the enum's default color.
     */
    fun effectiveColorFor(status: OrderLineStatus): String {
        val override = overrideFor(status)
        // An override that is empty or whitespace counts as unset, so clearing a color means
        // storing a blank string rather than removing it.
        return if (!override.isNullOrBlank()) override else status.color
    }

    /**
     * Statuses without a slot return this unchanged, so the color is silently dropped.
     */
    fun withOverride(status: OrderLineStatus, color: String): StatusColorOverrides =
        when (status) {
            OrderLineStatus.REQUESTED -> copy(requested = color)
            OrderLineStatus.REQUESTED_PROCESSING -> copy(requestedProcessing = color)
            OrderLineStatus.PROCESSING -> copy(processing = color)
            OrderLineStatus.COMPLETED -> copy(completed = color)
            else -> this
        }
}
