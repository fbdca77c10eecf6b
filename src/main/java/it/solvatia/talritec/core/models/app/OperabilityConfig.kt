/*
 * Immutable set of operating options for orders, grouped as mode, locks and cleaning settings.
 */
package it.solvatia.talritec.core.models.app

import it.solvatia.talritec.core.models.usecase.FunctionalityMode

/**
 * Every field has a default, so OperabilityConfig() gives all flags false, a zero timeout and
 * DIVIDED_ORDER mode; change values with copy().
 */
data class OperabilityConfig(
    // modalità
    val includeProductionOrdersInTotals: Boolean = false,
    val disableSequence: Boolean = false,
    val mode: FunctionalityMode = FunctionalityMode.DIVIDED_ORDER,

    // blocchi
    val lockOrderChanges: Boolean = false,
    val lockMessages: Boolean = false,

    // cleaning
    val autoCompleteOrders: Boolean = false,
    val orderInactivityTimeoutMinutes: Int = 0,
    val autoDeleteOldData: Boolean = false,
    val deleteSavedData: Boolean = false,
    val hasSequenceCompact: Boolean = false,
)
