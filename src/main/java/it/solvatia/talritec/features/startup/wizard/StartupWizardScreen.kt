/*
 * Draws the first-run setup wizard from a WizardState and sends every user action out through
 * StartupWizardActions, so the screen keeps no wizard state of its own. A step indicator sits at
 * the top, and below it a crossfading area shows the content for the current WizardStep. The
 * selection step lets the user pick a device role, and each config step is wrapped in a shared
 * card and wired to the same input and next callbacks. The previews copy the same column layout
 * with fixed sample values for each step, and two helpers build the client form fields and no-op
 * actions.
 */
package it.solvatia.talritec.features.startup.wizard

import androidx.compose.animation.Crossfade
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import it.solvatia.talritec.core.designsystem.component.KmBackground
import it.solvatia.talritec.core.designsystem.component.ThemePreviews
import it.solvatia.talritec.features.startup.wizard.step.ClientConfigFields
import it.solvatia.talritec.features.startup.wizard.step.ClientNetConfigStep
import it.solvatia.talritec.features.startup.wizard.step.CompletionStep
import it.solvatia.talritec.features.startup.wizard.step.SelectionStep
import it.solvatia.talritec.features.startup.wizard.step.ServerNetConfigStep
import it.solvatia.talritec.features.startup.wizard.ui.StartUpWizardConfigCard
import it.solvatia.talritec.features.startup.wizard.ui.StepIndicator

@Composable
fun StartupWizardScreen(
    wizardState: WizardState,
    actions: StartupWizardActions,
    modifier: Modifier = Modifier,
) {
    KmBackground {
        // The caller's modifier goes on this column, not on the background, so size or test tags
        // passed in apply to the wizard content area.
        Column(
            modifier = modifier
                .fillMaxSize()
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The indicator sits outside the Crossfade, so it switches at once when the step
            // changes while only the step content fades.
            StepIndicator(current = wizardState.step, isServer = wizardState.isServer)

            Spacer(modifier = Modifier.height(32.dp))

            Box(modifier = Modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
                // The content lambda switches on its own step argument, not on wizardState.step,
                // so during a transition the outgoing frame keeps drawing the step it belongs to.
                Crossfade(targetState = wizardState.step) { step ->
                    when (step) {
                        WizardStep.CLIENT_CONFIG -> StartUpWizardConfigCard {
                            // The fields are rebuilt from wizardState on each recomposition, so
                            // what the form shows always comes from the state the caller holds.
                            ClientNetConfigStep(
                                fields = wizardState.clientFields(),
                                localIp = wizardState.localHost,
                                onFieldChange = actions.onInputChange,
                                onNext = actions.onNext,
                            )
                        }

                        WizardStep.COMPLETION -> StartUpWizardConfigCard {
                            CompletionStep(
                                onFinish = actions.onFinish,
                            )
                        }

                        // Selection is the only branch not wrapped in StartUpWizardConfigCard, and
                        // its title and description are resolved from string resources here.
                        WizardStep.SELECTION -> SelectionStep(
                            onServerSelected = actions.onServerSelected,
                            onClientSelected = actions.onClientSelected,
                            title = stringResource(R.string.feature_startup_wizard_welcome_to_kitchen_monitor),
                            description = stringResource(R.string.feature_startup_wizard_device_role),
                        )

                        WizardStep.SERVER_CONFIG -> StartUpWizardConfigCard {
                            ServerNetConfigStep(
                                localHost = wizardState.localHost,
                                port = wizardState.serverConfig.serverPort,
                                onPortChange = remember(actions) {
                                    { value -> actions.onInputChange(UiWizardField.SERVER_PORT, value) }
                                },
                                onNext = actions.onNext,
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * Each preview repeats the screen's column, indicator and spacer directly with a fixed step
 * instead of going through StartupWizardScreen and WizardState, so changes to the real layout must
 * be mirrored here by hand.
 */
@ThemePreviews
@Composable
private fun StartupWizardSelectionPreview() {
    KmBackground {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            StepIndicator(current = WizardStep.SELECTION, isServer = true)
            Spacer(modifier = Modifier.height(32.dp))
            SelectionStep(
                onServerSelected = { },
                onClientSelected = { },
                title = stringResource(R.string.feature_startup_wizard_welcome_to_kitchen_monitor),
                description = stringResource(R.string.feature_startup_wizard_device_role),
            )
        }
    }
}

@ThemePreviews
@Composable
private fun StartupWizardServerConfigPreview() {
    KmBackground {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            StepIndicator(current = WizardStep.SERVER_CONFIG, isServer = true)
            Spacer(modifier = Modifier.height(32.dp))
            StartUpWizardConfigCard {
                ServerNetConfigStep(
                    localHost = "192.168.1.10",
                    port = "8011",
                    onPortChange = { },
                    onNext = { },
                )
            }
        }
    }
}

@ThemePreviews
@Composable
private fun StartupWizardClientConfigPreview() {
    KmBackground {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            StepIndicator(current = WizardStep.CLIENT_CONFIG, isServer = false)
            Spacer(modifier = Modifier.height(32.dp))
            StartUpWizardConfigCard {
                ClientNetConfigStep(
                    fields = ClientConfigFields(
                        serverIp = "192.168.1.50",
                        serverPort = "8012",
                        destinationId = "1",
                    ),
                    localIp = "192.168.1.10",
                    onFieldChange = { _, _ -> },
                    onNext = { },
                )
            }
        }
    }
}

@ThemePreviews
@Composable
private fun StartupWizardCompletionPreview() {
    KmBackground {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(24.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            StepIndicator(current = WizardStep.COMPLETION, isServer = true)
            Spacer(modifier = Modifier.height(32.dp))
            StartUpWizardConfigCard {
                CompletionStep(
                    onFinish = { },
                )
            }
        }
    }
}

private fun WizardState.clientFields(): ClientConfigFields = ClientConfigFields(
    serverIp = clientConfig.serverHost,
    serverPort = clientConfig.clientPort,
    destinationId = clientConfig.destinationId,
)

/**
 * Gives a StartupWizardActions whose callbacks all do nothing, for callers that need an actions
 * object with no behaviour. Being internal, it can be used anywhere in this module.
 */
internal fun previewStartupWizardActions(): StartupWizardActions = StartupWizardActions(
    onServerSelected = { },
    onClientSelected = { },
    onInputChange = { _, _ -> },
    onNext = { },
    onFinish = { },
)
