package it.solvatia.talritec.features.orders.ui.components

/**
 * Dock tips tour: step 1 targets, 2 sort, 3 display mode, 4 undo; any other step shows no balloon.
 * onAdvance is called when the balloon of the current step is dismissed.
 */
class DockTutorial(
    val step: Int = 0,
    val onAdvance: () -> Unit = {},
)
