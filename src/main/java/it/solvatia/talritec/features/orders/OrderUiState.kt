/*
 * Models the orders screen as exactly one of four states; only Success carries orders and only
 * Error carries a message.
 */
package it.solvatia.talritec.features.orders

import it.solvatia.talritec.core.models.OrderWithLines

/**
 * Stato della UI degli ordini.
 */
sealed interface OrderUiState {
    data object Loading : OrderUiState

    data object Empty : OrderUiState

    data class Success(val orders: List<OrderWithLines>) : OrderUiState

    data class Error(val message: String) : OrderUiState
}
