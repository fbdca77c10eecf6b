/*
 * Turns each collected UI event into a snackbar with a dismiss action, resolving the event's
 * message text through the given Android context.
 */
package it.solvatia.talritec.features.orders

import android.content.Context
import androidx.compose.material3.SnackbarHostState
import it.solvatia.talritec.core.designsystem.settings.asString
import kotlinx.coroutines.flow.FlowCollector

/**
 * [FlowCollector] degli [UiEvent]: mostra lo snackbar corrispondente.
 */
internal class OrderSnackbarCollector(
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
) : FlowCollector<UiEvent> {
    /**
     * showSnackbar suspends until the snackbar is dismissed or acted on, so emit returns only then
     * and the next event waits.
     */
    override suspend fun emit(event: UiEvent) {
        when (event) {
            is UiEvent.ShowSnackbar -> snackbarHostState.showSnackbar(
                message = event.message.asString(context),
                withDismissAction = true,
            )
        }
    }
}
