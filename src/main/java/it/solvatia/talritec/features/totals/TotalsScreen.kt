/*
 * Renders the totals screen. TotalsScreen takes the order lines out of the state only when it is a
 * Success, then passes them to TotalsScreenContent along with the status config and the click
 * callback. TotalsScreenContent picks what to show from the UI state: a centred loading wheel, an
 * empty-state illustration, nothing for an error, or a full-size TotalsList.
 */
package it.solvatia.talritec.features.totals

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import it.solvatia.talritec.core.designsystem.component.KmEmptyState
import it.solvatia.talritec.core.designsystem.component.KmEmptyStateIllustration
import it.solvatia.talritec.core.designsystem.component.KmLoadingWheel
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.app.StatusConfig

@Composable
fun TotalsScreen(
    state: TotalsScreenState,
    onClickLine: (OrderLine) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Any state other than Success gives an empty list, so the content never receives null. For
    // example, Loading yields emptyList().
    val lines = (state.uiState as? TotalsUiState.Success)?.totals.orEmpty()

    TotalsScreenContent(
        uiState = state.uiState,
        lines = lines,
        statusConfig = state.statusConfig,
        modifier = modifier,
        onClickLine = onClickLine,
    )
}

@Composable
fun TotalsScreenContent(
    uiState: TotalsUiState,
    lines: List<OrderLine>,
    statusConfig: StatusConfig,
    modifier: Modifier = Modifier,
    onClickLine: (OrderLine) -> Unit,
) {
    // The Surface wraps every branch, so the caller's modifier is applied even in the error state,
    // where nothing is drawn inside it.
    Surface(modifier = modifier) {
        when (uiState) {
            TotalsUiState.Loading -> {
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    // This description is what accessibility services announce while the orders
                    // load.
                    KmLoadingWheel(contentDescription = stringResource(R.string.feature_totals_loading_orders))
                }
            }

            is TotalsUiState.Error -> {
                // No content is rendered for the error state
            }

            TotalsUiState.Empty -> {
                KmEmptyState(
                    illustration = KmEmptyStateIllustration.Totals,
                    title = stringResource(R.string.feature_totals_empty_title),
                    description = stringResource(R.string.feature_totals_empty_description),
                )
            }

            is TotalsUiState.Success -> {
                // This branch draws the lines parameter, not the totals in uiState. A direct
                // caller must pass lines that match the Success state.
                Box(
                    modifier = Modifier.fillMaxSize(),
                    contentAlignment = Alignment.Center,
                ) {
                    TotalsList(
                        lines = lines,
                        modifier = Modifier.fillMaxSize(),
                        config = statusConfig,
                        onClickLine = onClickLine,
                    )
                }
            }
        }
    }
}
