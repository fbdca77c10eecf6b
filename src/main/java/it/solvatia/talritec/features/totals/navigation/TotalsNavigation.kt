/*
 * Adds the totals destination to Compose navigation. Callers navigate with the serializable
 * TotalsRoute. The destination gets its ViewModel from Hilt and draws TotalsScreen from that
 * model's flows.
 */
package it.solvatia.talritec.features.totals.navigation

import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable

import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.features.totals.TotalsScreen
import it.solvatia.talritec.features.totals.TotalsScreenState
import it.solvatia.talritec.features.totals.TotalsViewModel

/**
 * The route is a type-safe object, so all back stack and launch behaviour comes from the caller's
 * navOptions.
 */
fun NavController.navigateToTotals(navOptions: NavOptions) = navigate(TotalsRoute, navOptions)

fun NavGraphBuilder.totalsScreen(onClickLine: (OrderLine) -> Unit) {
    composable<TotalsRoute> {
        val model = hiltViewModel<TotalsViewModel>()
        // Both flows are collected with lifecycle awareness and merged into one state snapshot on
        // each recomposition. Line clicks pass straight through to the caller.
        TotalsScreen(
            state =
                TotalsScreenState(
                    uiState = model.totalsUiState.collectAsStateWithLifecycle().value,
                    statusConfig = model.statusConfig.collectAsStateWithLifecycle().value,
                ),
            onClickLine = onClickLine,
        )
    }
}
