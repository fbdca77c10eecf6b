/*
 * Bundles the callbacks StartupWizardScreen receives alongside WizardState to report user actions.
 */
package it.solvatia.talritec.features.startup.wizard

/**
 * onInputChange receives the edited field together with its new text.
 */
data class StartupWizardActions(
    val onServerSelected: () -> Unit,
    val onClientSelected: () -> Unit,
    val onInputChange: (UiWizardField, String) -> Unit,
    val onNext: () -> Unit,
    val onFinish: () -> Unit,
)
