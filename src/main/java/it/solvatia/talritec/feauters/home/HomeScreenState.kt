/*
 * Combines the messages and totals screen states into one value for the home screen.
 */
package it.solvatia.talritec.feauters.home

import it.solvatia.talritec.features.messages.MessagesScreenState
import it.solvatia.talritec.features.totals.TotalsScreenState

data class HomeScreenState(
    val messages: MessagesScreenState,
    val totals: TotalsScreenState,
)
