package it.solvatia.talritec.core.ui.utils

import androidx.compose.material3.SnackbarHostState

/**
 * State for read-only mode warning snackbar.
 *
 * Encapsulates the [SnackbarHostState] and the [showReadOnlyWarning] callback.
 *
 * Use [rememberReadOnlySnackbarState] to create an instance.
 */
data class ReadOnlySnackbarState(
    val snackbarHostState: SnackbarHostState,
    val showReadOnlyWarning: () -> Unit,
)
