/*
 * Pickup screen state: loading, an error message, or separate preparing and ready card lists.
 */
package it.solvatia.talritec.features.pickup

sealed interface PickUpUiState {
    data object Loading : PickUpUiState
    data class Success(
        val preparing: List<PickUpItemUi> = emptyList(),
        val ready: List<PickUpItemUi> = emptyList()
    ) : PickUpUiState

    data class Error(val message: String) : PickUpUiState
}
