/*
 * Models the four display states of the totals screen. Only Success carries data (the order
 * lines), and Error carries a message.
 */
package it.solvatia.talritec.features.totals

import it.solvatia.talritec.core.models.OrderLine

sealed interface TotalsUiState {

    data object Loading : TotalsUiState

    data object Empty : TotalsUiState

    data class Success(
        val totals: List<OrderLine>,
    ) : TotalsUiState

    data class Error(
        val message: String,
    ) : TotalsUiState
}
