/*
 * Turns the pickup-orders use case into one screen state. On creation it asks the use case once
 * for an order stream. A failure becomes Error. Otherwise each emitted pair of status
 * configuration and orders is split by completion and published as Success, which replaces
 * Loading.
 */
package it.solvatia.talritec.features.pickup

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.solvatia.talritec.core.models.OrderPickStatus
import it.solvatia.talritec.core.usecase.contracts.toDomainErrorMessage
import it.solvatia.talritec.core.usecase.server.messages.orders.GetObservablePickUpOrdersUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@HiltViewModel
class PickUpViewModel @Inject constructor(
    private val getObservablePickUpOrders: GetObservablePickUpOrdersUseCase,
) : ViewModel() {

    /**
     * Starts as Loading so the screen has a state before the use case answers.
     */
    internal val _uiState = MutableStateFlow<PickUpUiState>(PickUpUiState.Loading)
    val uiState: StateFlow<PickUpUiState> = _uiState.asStateFlow()

    init {
        viewModelScope.launch {
            // Runs once per view model in viewModelScope, so collection stops when it is cleared.
            // An Error result stays with no retry.
            getObservablePickUpOrders.execute(Unit).fold(
                ifLeft = { _uiState.value = PickUpUiState.Error(it.toDomainErrorMessage()) },
                ifRight = { flow ->
                    flow.collectLatest { (statusConfig, entities) ->
                        val (dtos, completed) = entities
                            .partition { it.details.status != OrderPickStatus.COMPLETED }

                        // partition keeps input order: non-COMPLETED orders become preparing,
                        // COMPLETED ones ready. For example, statuses [X, COMPLETED, Y] give
                        // preparing [X, Y].
                        val inProgressUi = dtos.map { it.toUi(statusConfig) }
                        val completedUi  = completed.map { it.toUi(statusConfig) }

                        _uiState.value = PickUpUiState.Success(
                            preparing = inProgressUi,
                            ready = completedUi,
                        )
                    }
                }
            )
        }
    }
}
