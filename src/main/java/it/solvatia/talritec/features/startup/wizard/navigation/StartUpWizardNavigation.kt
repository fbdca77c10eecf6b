package it.solvatia.talritec.features.startup.wizard.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import it.solvatia.talritec.features.startup.wizard.StartupWizardViewModel
import it.solvatia.talritec.features.startup.wizard.ui.StartUpWizardWrapper

fun NavController.navigateToStartUpWizard(navOption: NavOptions) =
    this.navigate(route = StartUpWizardRoute, navOption)

fun NavGraphBuilder.startUpWizardScreen(
    onBackClick: () -> Unit,
) {
    // onBackClick is passed through unchanged; this graph does no back handling itself.
    composable<StartUpWizardRoute> { StartUpWizardWrapperUi(onBackClick) }
}

@Composable
fun StartUpWizardWrapperUi(
    onBackClick: () -> Unit
) {
    // The view model is scoped to this back stack entry, so wizard state survives recomposition
    // and configuration changes but is cleared when the route is popped.
    val viewModel: StartupWizardViewModel = hiltViewModel()
    // Collection pauses while the lifecycle is below STARTED, so state changes in the background
    // are picked up on return.
    val state by viewModel.wizardState.collectAsStateWithLifecycle()

    StartUpWizardWrapper(
        state,
        onSelectServer = viewModel::onServerSelected,
        onSelectClient = viewModel::onClientSelected,
        onInputChange = viewModel::onInputChange,
        onNext = viewModel::onNext,
        onFinish = viewModel::onFinish,
        onRestart = viewModel::onFinish
    )
}
