package it.solvatia.talritec.features.startup.wizard.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import it.solvatia.talritec.features.startup.wizard.StartupWizardActions
import it.solvatia.talritec.features.startup.wizard.StartupWizardViewModel
import it.solvatia.talritec.features.startup.wizard.ui.StartUpWizardWrapper
import kotlinx.coroutines.launch

fun NavController.navigateToStartUpWizard(navOption: NavOptions) =
    this.navigate(route = StartUpWizardRoute, navOption)

fun NavGraphBuilder.startUpWizardScreen(
    onBackClick: () -> Unit = {},
) {
    // All five transitions are null, so this destination gets no animation of its own when
    // entered, left or popped. onBackClick is passed through unchanged; this graph does no back
    // handling itself.
    composable<StartUpWizardRoute>(
        enterTransition = null,
        exitTransition = null,
        popEnterTransition = null,
        popExitTransition = null,
        sizeTransform = null
    ) { StartUpWizardWrapperUi(onBackClick) }
}

@Composable
fun StartUpWizardWrapperUi(
    onBackClick: () -> Unit = {},
    model: StartupWizardViewModel = hiltViewModel(),
) {
    // The view model is scoped to this back stack entry, so wizard state survives recomposition
    // and configuration changes but is cleared when the route is popped.
    // Collection pauses while the lifecycle is below STARTED, so state changes in the background
    // are picked up on return.
    val state by model.wizardState.collectAsStateWithLifecycle()
    val scope = rememberCoroutineScope()

    StartUpWizardWrapper(
        state = state,
        actions = StartupWizardActions(
            onServerSelected = { model.onServerSelected() },
            onClientSelected = { model.onClientSelected() },
            onInputChange = { field, value -> model.onInputChange(field, value) },
            onNext = model::onNext,
            // The wizard is left only once the final saves are done, so leaving cannot cancel them.
            onFinish = { scope.launch { model.onFinish().join(); onBackClick() } },
        ),
        onNavigateMainPage = onBackClick
    )
}
