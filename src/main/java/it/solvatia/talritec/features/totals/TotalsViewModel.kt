/*
 * Exposes the totals screen state and the status configuration as StateFlows that stay active
 * while the UI collects them. Totals follow two upstreams in turn: each new set of selected
 * targets restarts the lookup of current destination ids, and each new id list restarts one totals
 * subscription per destination. The per-destination lists are merged into a single Loading, Error,
 * Empty or Success state. Because both levels use transformLatest, a newer selection or id list
 * cancels the older collection.
 */
package it.solvatia.talritec.features.totals

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import arrow.core.Either
import dagger.hilt.android.lifecycle.HiltViewModel
import it.solvatia.talritec.core.data.repository.preferences.StatusConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.TargetConfigRepository
import it.solvatia.talritec.core.models.TargetMode
import it.solvatia.talritec.core.models.app.StatusConfig
import it.solvatia.talritec.core.usecase.contracts.messages.totals.GetTotalsRequest
import it.solvatia.talritec.core.usecase.contracts.toDomainErrorMessage
import it.solvatia.talritec.core.usecase.server.messages.destinations.GetCurrentDestinationIdsUseCase
import it.solvatia.talritec.core.usecase.server.messages.totals.GetObservableTotalsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.transformLatest

@HiltViewModel
class TotalsViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    private val getObservableTotalsUseCase: GetObservableTotalsUseCase,
    private val getCurrentDestinationIdsUseCase: GetCurrentDestinationIdsUseCase,
    targetConfigRepository: TargetConfigRepository,
    statusConfigRepository: StatusConfigRepository
) : ViewModel() {

    /**
     * WhileSubscribed(5000) keeps the repository flow running for five seconds after the last
     * collector leaves, so a quick resubscribe does not restart it; a default StatusConfig is
     * shown until the first value arrives.
     */
    val statusConfig: StateFlow<StatusConfig> =
        statusConfigRepository.statusConfig
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = StatusConfig()
            )

    /**
     * A change of selected targets cancels the running observation for the previous set and starts
     * a fresh one, which first emits Loading.
     */
    val totalsUiState: StateFlow<TotalsUiState> =
        targetConfigRepository.selectedTargets
            .transformLatest { selectedTargets ->
                emitAll(observeTotalsForSelectedTargets(selectedTargets))
            }
            .stateIn(
                scope = viewModelScope,
                started = SharingStarted.WhileSubscribed(5000),
                initialValue = TotalsUiState.Loading
            )

    /**
     * Loading is emitted before the destination lookup, so each new target selection clears the
     * screen's previous result.
     */
    private fun observeTotalsForSelectedTargets(selectedTargets: Set<TargetMode>): Flow<TotalsUiState> = flow {
        emit(TotalsUiState.Loading)
        // If the destination ids cannot be obtained, the flow emits a single Error and completes
        // without observing any totals.
        getCurrentDestinationIdsUseCase.execute(Unit).fold(
            ifLeft = { emit(TotalsUiState.Error(it.toDomainErrorMessage())) },
            ifRight = { destinationIdFlow ->
                emitAll(
                    collectAllTotals(
                        selectedTargets = selectedTargets,
                        destinationIdFlow = destinationIdFlow.map { ids -> ids.orEmpty().filterNotNull() }
                    )
                )
            }
        )
    }

    private fun collectAllTotals(
        selectedTargets: Set<TargetMode>,
        destinationIdFlow: Flow<List<Int>>
    ): Flow<TotalsUiState>  =
        destinationIdFlow
            .transformLatest { destinationIds ->
                // Every destination contributes its own totals; the lists are joined so the screen
                // shows all of them, not only the last destination's.
                val flows = destinationIds.map { destinationId ->
                    val response = getObservableTotalsUseCase.execute(
                        GetTotalsRequest(
                            targetMode = selectedTargets,
                            destinationId = destinationId
                        )
                    )
                    // Destinations are requested in list order; the first failure emits Error and
                    // abandons this id list.
                    when (response) {
                        is Either.Right -> response.value
                        is Either.Left -> {
                            emit(TotalsUiState.Error(response.value.toDomainErrorMessage()))
                            // Returning here leaves the remaining destinations unrequested and
                            // nothing is combined until the next id list arrives.
                            return@transformLatest
                        }
                    }
                }

                val flow =
                    if (flows.isEmpty()) {
                        // An empty id list (including a null one, mapped to empty above) yields
                        // Empty without calling the totals use case.
                        flowOf(TotalsUiState.Empty)
                    } else {
                        // combine emits only after every destination flow has emitted once; for
                        // example, destinations emitting [a] and [b, c] give Success([a, b, c]).
                        combine(flows) { lists -> lists.flatMap { it } }.map {
                            if (it.isEmpty()) {
                                TotalsUiState.Empty
                            } else {
                                TotalsUiState.Success(it)
                            }
                        }
                    }

                // Collection continues here until a newer id list cancels this block.
                emitAll(flow)
            }
}
