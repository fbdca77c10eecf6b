package it.solvatia.talritec.features.settings.screens.ui

/** Callbacks for the phases of a drag gesture. */
private data class DragCallbacks(
    val onStart: () -> Unit,
    val onDrag: (Float) -> Unit,
    val onStop: () -> Unit,
    val onCancel: () -> Unit,
)
