package it.solvatia.talritec.features.settings.screens.ui

/** Callbacks for the phases of a drag gesture. */
internal data class DragCallbacks(
    val onStart: () -> Unit,
    val onDrag: (Float) -> Unit,
    val onStop: () -> Unit,
    val onCancel: () -> Unit,
)
