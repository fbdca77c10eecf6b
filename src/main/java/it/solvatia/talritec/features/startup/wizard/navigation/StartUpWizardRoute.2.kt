package it.solvatia.talritec.features.startup.wizard.navigation

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import kotlinx.serialization.Serializable

import it.solvatia.talritec.features.startup.wizard.StartupWizardActions
import it.solvatia.talritec.features.startup.wizard.StartupWizardViewModel
import it.solvatia.talritec.features.startup.wizard.ui.StartUpWizardWrapper

/**
 * Serializable so it can serve as a type-safe navigation route.
 */
@Serializable
object StartUpWizardRoute

fun NavController.navigateToStartUpWizard(navOption: NavOptions) {
    navigate(route = StartUpWizardRoute, navOption)
}

fun NavGraphBuilder.startUpWizardScreen() {
    // All five transitions are null, so this destination gets no animation of its own when
    // entered, left or popped.
    composable<StartUpWizardRoute>(
        enterTransition = null,
        exitTransition = null,
        popEnterTransition = null,
        popExitTransition = null,
        sizeTransform = null
    ) {
        StartUpWizardWrapperUi()
    }
}

/**
 * The default for onNavigateMainPage is the same model::onFinish used by the network interface
 * step, so both paths end the wizard the same way unless a caller passes its own.
 */
@Composable
fun StartUpWizardWrapperUi(
    model: StartupWizardViewModel = hiltViewModel(),
    onNavigateMainPage: () -> Unit = model::onFinish,
) {
    // collectAsStateWithLifecycle stops collecting while the lifecycle is below STARTED and
    // recomposes on every new wizard state.
    val state = model.wizardState.collectAsStateWithLifecycle().value
    StartUpWizardWrapper(
        state = state,
        actions = StartupWizardActions(
            onServerSelect = model::onServerSelected,
            onClientSelect = model::onClientSelected,
            onRoomNumberValueChange = model::onInputChange,
            onRoomNumberNextClick = model::onNext,
            onServerNetworkInterfaceNextClick = model::onFinish
        ),
        onNavigateMainPage = onNavigateMainPage
    )
}
