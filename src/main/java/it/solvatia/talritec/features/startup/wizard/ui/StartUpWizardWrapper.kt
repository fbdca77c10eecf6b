/*
 * Hosts the wizard screen. State and actions pass straight through to StartupWizardScreen, and
 * this function keeps no state of its own.
 */
package it.solvatia.talritec.features.startup.wizard.ui

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import it.solvatia.talritec.features.startup.wizard.StartupWizardActions
import it.solvatia.talritec.features.startup.wizard.StartupWizardScreen
import it.solvatia.talritec.features.startup.wizard.WizardState

/** The wizard screen for the current state; back leaves the wizard through onNavigateMainPage. */
@Composable
fun StartUpWizardWrapper(
    state: WizardState,
    actions: StartupWizardActions,
    onNavigateMainPage: () -> Unit,
) {
    // While this is in composition, a back press runs the callback instead of the activity's
    // default back handling.
    BackHandler(onBack = onNavigateMainPage)
    StartupWizardScreen(wizardState = state, actions = actions)
}
