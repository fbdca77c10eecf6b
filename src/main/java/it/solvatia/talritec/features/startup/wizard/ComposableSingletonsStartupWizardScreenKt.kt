package it.solvatia.talritec.features.startup.wizard

import androidx.compose.runtime.Composable

@Suppress("ktlint:standard:property-naming")
object ComposableSingletonsStartupWizardScreenKt {
    // Preview content for each wizard step.
    val selectionPreview: @Composable (() -> Unit) =
        @Composable {
            // Every preview passes previewStartupWizardActions(), so a preview renders the screen
            // with those actions in place of live wizard handling.
            StartupWizardScreen(
                WizardState(step = WizardStep.SELECTION),
                previewStartupWizardActions(),
            )
        }
    val serverConfigPreview: @Composable (() -> Unit) =
        @Composable {
            StartupWizardScreen(
                WizardState(step = WizardStep.SERVER_CONFIG),
                previewStartupWizardActions(),
            )
        }
    /**
     * The only preview with a prefilled ClientConfig, so the client step
     * renders with values already in its fields rather than empty.
     */
    val clientConfigPreview: @Composable (() -> Unit) =
        @Composable {
            StartupWizardScreen(
                WizardState(
                    step = WizardStep.CLIENT_CONFIG,
                    clientConfig = WizardState.ClientConfig("8060", "192.168.1.20", "42"),
                ),
                previewStartupWizardActions(),
            )
        }
    val completionPreview: @Composable (() -> Unit) =
        @Composable {
            // The completion step is previewed with default state apart from step.
            StartupWizardScreen(
                WizardState(step = WizardStep.COMPLETION),
                previewStartupWizardActions(),
            )
        }
}
