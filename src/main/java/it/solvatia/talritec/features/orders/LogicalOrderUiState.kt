/*
 * Represents loading logical order summaries as exactly one of four states. The interface is
 * sealed, so a when that covers all four needs no else branch.
 */
package it.solvatia.talritec.features.orders

import it.solvatia.talritec.core.usecase.contracts.messages.orders.LogicalOrderSummary

// =====================================================================
// UI STATE
// =====================================================================

sealed interface LogicalOrderUiState {
    data object Loading : LogicalOrderUiState
    data object Empty : LogicalOrderUiState
    data class Success(val summaries: List<LogicalOrderSummary>) : LogicalOrderUiState
    data class Error(val message: String) : LogicalOrderUiState
}
