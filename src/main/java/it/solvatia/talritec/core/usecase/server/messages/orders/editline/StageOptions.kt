package it.solvatia.talritec.core.usecase.server.messages.orders.editline

import it.solvatia.talritec.core.models.OrderLineStatus

/**
 * Flags e contesto della staged phase: [clickedLineId] identifica la riga cliccata.
 */
internal data class StageOptions(
    val clickedLineId: Int,
    val blockAfterCompletion: Boolean,
    val targetStatus: OrderLineStatus?,
    val incrementPrintCount: Boolean,
    val printStateOnly: Boolean,
    val printedAtEpochMs: Long?
)
