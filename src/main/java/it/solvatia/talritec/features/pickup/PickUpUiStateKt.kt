/*
 * Converts an OrderPickUp into a PickUpItemUi for the pickup screen. computeBarState picks fill
 * and phase from the status config mode, then toUi adds a rounded percent, ticket text, an
 * optional label, the card kind and an accessibility string.
 */
package it.solvatia.talritec.features.pickup

import it.solvatia.talritec.core.models.OrderPickDetails
import it.solvatia.talritec.core.models.OrderPickStatus
import it.solvatia.talritec.core.models.OrderPickUp
import it.solvatia.talritec.core.models.app.StatusConfigType
import kotlin.math.roundToInt
import kotlin.ranges.coerceIn

/**
 * Completion above zero always wins as green. ADVANCED otherwise shows started progress in yellow;
 * PRO adds orange while processing and an empty track when nothing started.
 */
private fun computeBarState(details: OrderPickDetails, mode: StatusConfigType): BarState {
    val started = details.clampedStarted()
    val completed = details.clampedCompleted()
    return when (mode) {
        StatusConfigType.BASIC -> BarState(completed, BarPhase.GREEN)

        StatusConfigType.ADVANCED -> {
            if (completed > 0f) BarState(completed, BarPhase.GREEN)
            else BarState(started, BarPhase.YELLOW)
        }

        StatusConfigType.PRO -> {
            when {
                completed > 0f -> BarState(completed, BarPhase.GREEN)
                // Checked before started, so processing turns orange even when started is zero.
                details.hasProcessing -> BarState(started, BarPhase.ORANGE)
                started > 0f -> BarState(started, BarPhase.YELLOW)
                else -> BarState(0f, BarPhase.TRACK)
            }
        }
    }
}

/**
 * Example: a blank description with id 7 gives "7".
 */
private fun String.asTicketNumber(fallbackId: Int): String =
    if (this.isBlank()) fallbackId.toString() else this

/**
 * Example: "12" gives null, while "Table A" is kept.
 */
private fun String.asDescriptionLabelOrNull(): String? =
    if (this.isBlank() || this.all { it.isDigit() }) null else this

fun OrderPickUp.toUi(statusConfig: StatusConfigType): PickUpItemUi {
    val bar = computeBarState(details, statusConfig)
    // Coerced only for the percent, e.g. 0.456 gives 46; the progress field keeps bar.progress
    // unchanged.
    val percentInt = (bar.progress.coerceIn(0f, 1f) * 100).roundToInt()
    val ticket = description.asTicketNumber(orderId)
    val label = description.asDescriptionLabelOrNull()
    // Only COMPLETED gives READY; every other status is PREPARING.
    val kind =
        if (details.status == OrderPickStatus.COMPLETED) PickUpCardKind.READY
        else PickUpCardKind.PREPARING

    return PickUpItemUi(
        id = orderId,
        ticketNumber = ticket,
        descriptionLabel = label,
        target = target,
        progress = bar.progress,
        percentInt = percentInt,
        phase = bar.phase,
        kind = kind,
        a11y = "Ordine #${ticket}, progresso ${percentInt}%"
    )
}
