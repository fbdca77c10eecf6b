package it.solvatia.talritec.core.ui.utils

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Creates a lambda that launches a coroutine showing a snackbar with the given [message].
 *
 * @param message The warning message to display.
 * @param showSnackbar The suspend function that shows the snackbar.
 * @param coroutineScope The coroutine scope used to launch the snackbar coroutine.
 * @return A lambda that shows the warning each time it is invoked.
 */
fun readOnlySnackbarHandler(
    message: String,
    showSnackbar: suspend (String) -> Unit,
    coroutineScope: CoroutineScope
): () -> Unit = { coroutineScope.launch { showSnackbar(message) } }

/**
 * Remembers a [ReadOnlySnackbarState] whose [ReadOnlySnackbarState.showReadOnlyWarning]
 * shows [message] in [snackbarHostState].
 *
 * @param message The warning message to display.
 * @param snackbarHostState Hoisted [SnackbarHostState]; defaults to a new remembered instance.
 * @param coroutineScope Hoisted [CoroutineScope]; defaults to the composition scope.
 */
@Composable
fun rememberReadOnlySnackbarState(
    message: String,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    coroutineScope: CoroutineScope = rememberCoroutineScope(),
): ReadOnlySnackbarState {
    // Keyed on all three inputs so the lambda keeps one identity across recompositions and is
    // rebuilt only when one changes; data class equality compares lambdas by reference.
    val showReadOnlyWarning = remember(message, snackbarHostState, coroutineScope) {
        // Each call launches its own coroutine, so the caller never waits, and repeated calls each
        // queue a snackbar.
        readOnlySnackbarHandler(
            message = message,
            showSnackbar = snackbarHostState::showSnackbar,
            coroutineScope = coroutineScope,
        )
    }
    // A changed message already yields a new lambda, so it needs no key here.
    return remember(snackbarHostState, showReadOnlyWarning) {
        ReadOnlySnackbarState(snackbarHostState, showReadOnlyWarning)
    }
}
