/*
 * Registers the Home destination and a helper that navigates to it. Inside the destination, the
 * Messages and Totals view models come from Hilt, and their four flows are collected into Compose
 * state. These values are bundled into one HomeScreenState and passed to HomeScreen along with the
 * Messages action handler and the tutorial settings. Any emission from those flows recomposes the
 * screen with fresh state.
 */
package it.solvatia.talritec.feauters.home.navigation

import androidx.compose.runtime.getValue
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import it.solvatia.talritec.features.messages.MessagesScreenState
import it.solvatia.talritec.features.messages.MessagesViewModel
import it.solvatia.talritec.features.totals.TotalsScreenState
import it.solvatia.talritec.features.totals.TotalsViewModel
import it.solvatia.talritec.feauters.home.HomeScreen
import it.solvatia.talritec.feauters.home.HomeScreenState
import it.solvatia.talritec.feauters.home.HomeTutorialConfig

/**
 * Holds the same string as the serial name annotated on HomeRoute.
 */
private const val LEGACY_HOME_ROUTE_SERIAL_NAME =
    "it.solvatia.talritec.feauters.presentation.navigation.HomeRoute"

/**
 * Navigates by the HomeRoute object, so the caller supplies only the NavOptions.
 */
fun NavController.navigateToHome(navOptions: NavOptions) = navigate(HomeRoute, navOptions)

/**
 * Monta la destinazione Home e sottoscrive tutti i ViewModel coinvolti.
 *
 * La Home riceve gli stati Messaggi/Totali, la configurazione dei tooltip e una
 * callback per segnalare la fine del tutorial.
 */
fun NavGraphBuilder.homeScreen(
    onBackClick: () -> Unit,
    showTips: Boolean = true,
    onTipsFinished: () -> Unit
) {
    // The HomeRoute type selects this destination, and the lambda is its composable content.
    composable<HomeRoute> {
        // hiltViewModel scopes each view model to this destination's back-stack entry, so the same
        // instance survives recompositions.
        val messagesViewModel: MessagesViewModel = hiltViewModel()
        // Collection pauses while the lifecycle is below STARTED, and each delegate reads the
        // latest collected value.
        val messagesState by messagesViewModel.uiState.collectAsStateWithLifecycle()
        val confirmMessageState by messagesViewModel.confirmMessage.collectAsStateWithLifecycle()

        val totalsViewModel: TotalsViewModel = hiltViewModel()
        val totalsState by totalsViewModel.totalsUiState.collectAsStateWithLifecycle()
        val statusConfigState by totalsViewModel.statusConfig.collectAsStateWithLifecycle()

        // Only showTips and onTipsFinished are set, so the tutorial keeps its 900 ms default delay
        // and does not render tips inline.
        HomeScreen(
            onBackClick = onBackClick,
            state = HomeScreenState(
                messages = MessagesScreenState(
                    uiState = messagesState,
                    confirmMessage = confirmMessageState
                ),
                totals = TotalsScreenState(
                    uiState = totalsState,
                    statusConfig = statusConfigState
                )
            ),
            onMessagesAction = messagesViewModel::onAction,
            tutorial = HomeTutorialConfig(
                showTips = showTips,
                onTipsFinished = onTipsFinished
            )
        )
    }
}
