/*
 * Renders the messages feature from a MessagesScreenState and reports each user interaction back
 * through the single onAction callback as a MessagesAction, so the screen keeps no state of its
 * own. MessagesScreen builds a Scaffold whose body shows MessagesContent, chosen by the uiState
 * variant. MessagesConfirmationDialog is layered in the same Box whenever confirmMessage is set.
 * The dialog stays up for as long as the incoming state keeps confirmMessage non-null.
 */
package it.solvatia.talritec.features.messages

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DoneAll
import androidx.compose.material3.FloatingActionButton
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign

import it.solvatia.talritec.core.designsystem.R as CoreDesignSystemR
import it.solvatia.talritec.core.designsystem.component.KmEmptyState
import it.solvatia.talritec.core.designsystem.component.KmEmptyStateIllustration
import it.solvatia.talritec.core.designsystem.component.KmLoadingWheel
import it.solvatia.talritec.core.models.PlainMessage
import it.solvatia.talritec.core.ui.alert.StandardAlertDialog
import it.solvatia.talritec.features.messages.ui.MessagesList

@Composable
fun MessagesScreen(
    state: MessagesScreenState,
    onAction: (MessagesAction) -> Unit,
    modifier: Modifier = Modifier,
) {
    Scaffold(
        modifier = modifier.fillMaxSize(),
        floatingActionButton = {
            // Only offer "mark all as read" when there are messages to mark
            if (!(state.uiState as? MessagesUiState.Success)?.messages.isNullOrEmpty()) {
                FloatingActionButton(
                    onClick = { onAction(MessagesAction.MarkAllAsRead) },
                    content = {
                        Icon(
                            imageVector = Icons.Default.DoneAll,
                            contentDescription = stringResource(R.string.feature_messages_mark_all_as_read),
                        )
                    },
                )
            }
        },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
            contentAlignment = Alignment.Center,
        ) {
            // The list reports the tapped PlainMessage, which is wrapped in MessageClick so the
            // caller decides what happens next.
            MessagesContent(
                state = state.uiState,
                onMessageClick = { message -> onAction(MessagesAction.MessageClick(message)) },
            )
            MessagesConfirmationDialog(
                message = state.confirmMessage,
                onConfirm = { onAction(MessagesAction.ConfirmMessage) },
                onDismiss = { onAction(MessagesAction.DismissConfirmation) },
            )
        }
    }
}

@Composable
private fun MessagesContent(
    state: MessagesUiState,
    onMessageClick: (PlainMessage) -> Unit,
) {
    when (state) {
        is MessagesUiState.Loading -> {
            KmLoadingWheel(
                contentDescription = stringResource(R.string.feature_messages_loading),
                modifier = Modifier,
            )
        }

        is MessagesUiState.Success -> {
            // A Success with an empty list renders the same view as the Empty variant, so the user
            // cannot tell these two states apart.
            if (state.messages.isEmpty()) {
                EmptyMessagesState()
            } else {
                MessagesList(
                    lines = state.messages,
                    onItemClick = onMessageClick,
                    modifier = Modifier.fillMaxSize(),
                )
            }
        }

        is MessagesUiState.Error -> {
            // The error text is a format resource with state.message inserted as its argument.
            Text(
                text = stringResource(R.string.feature_messages_error_with_message, state.message),
                color = MaterialTheme.colorScheme.error,
                style = MaterialTheme.typography.bodyLarge,
                textAlign = TextAlign.Center,
            )
        }

        // Empty is matched by equality rather than with is, which requires it to be a single
        // object rather than a class.
        MessagesUiState.Empty -> {
            EmptyMessagesState()
        }
    }
}

@Composable
private fun EmptyMessagesState() {
    KmEmptyState(
        illustration = KmEmptyStateIllustration.Messages,
        title = stringResource(R.string.feature_messages_no_messages),
        description = stringResource(R.string.feature_messages_no_messages_description),
    )
}

@Composable
private fun MessagesConfirmationDialog(
    message: PlainMessage?,
    onConfirm: () -> Unit,
    onDismiss: () -> Unit,
) {
    // With a null message nothing is composed, so the dialog appears and disappears purely from
    // state.
    message?.let {
        // The cancel button and onDismissRequest both call onDismiss. Back presses and outside
        // taps therefore send the same DismissConfirmation as an explicit cancel.
        StandardAlertDialog(
            message = it.content,
            confirmButtonText = stringResource(CoreDesignSystemR.string.core_design_system_ok),
            onConfirmClick = onConfirm,
            dismissButtonText = stringResource(CoreDesignSystemR.string.core_design_system_cancel),
            onDismissClick = onDismiss,
            onDismissRequest = onDismiss,
            title = stringResource(R.string.feature_messages_confirm_messages),
        )
    }
}
