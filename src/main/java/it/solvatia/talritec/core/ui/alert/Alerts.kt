package it.solvatia.talritec.core.ui.alert

import androidx.compose.material3.AlertDialog
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview

/**
 * A simple alert dialog with a message and up to two buttons.
 *
 * @param modifier the [Modifier] to apply to this layout.
 * @param message the text to display in the dialog.
 * @param confirmButtonText the text for the confirm button.
 * @param onConfirmClick callback for when the confirm button is clicked.
 * @param title optional title for the dialog.
 * @param dismissButtonText optional text for the dismiss button.
 * @param onDismissClick callback for when the dismiss button is clicked.
 * @param onDismissRequest callback for when the dialog is dismissed outside of the buttons.
 */
@Composable
fun StandardAlertDialog(
    modifier: Modifier = Modifier,
    message: String,
    confirmButtonText: String,
    onConfirmClick: () -> Unit,
    title: String? = null,
    dismissButtonText: String? = null,
    onDismissClick: (() -> Unit)? = null,
    onDismissRequest: (() -> Unit)? = null,
) {
    // AlertDialog requires a non-null dismiss handler, so a null onDismissRequest becomes a no-op:
    // back presses and outside taps then leave the dialog open.
    AlertDialog(
        onDismissRequest = { onDismissRequest?.invoke() },
        confirmButton = {
            TextButton(onClick = onConfirmClick) {
                // onConfirmClick is passed straight through, so the dialog stays visible after a
                // tap unless the caller removes it from composition.
                Text(text = confirmButtonText)
            }
        },
        modifier = modifier,
        dismissButton = dismissButtonText?.let {
            {
                // A null onDismissClick still shows this button, but tapping it does nothing; the
                // dialog closes only if the caller hides it.
                TextButton(onClick = { onDismissClick?.invoke() }) {
                    Text(text = dismissButtonText)
                }
            }
        },
        title = title?.let {
            {
                // The title slot stays null without a title, so AlertDialog reserves no space for
                // it instead of drawing an empty heading.
                Text(
                    text = title,
                    style = MaterialTheme.typography.headlineSmall
                )
            }
        },
        text = {
            Text(
                text = message,
                textAlign = TextAlign.Start,
                style = MaterialTheme.typography.bodyMedium
            )
        }
    )
}

/**
 * A simple alert dialog that can display any composable as content.
 *
 * @param modifier the [Modifier] to apply to this layout.
 * @param confirmButtonText the text for the confirm button.
 * @param onConfirmClick callback for when the confirm button is clicked.
 * @param content the composable content to display in the dialog.
 * @param title optional title for the dialog.
 * @param dismissButtonText optional text for the dismiss button.
 * @param onDismissClick callback for when the dismiss button is clicked.
 * @param onDismissRequest callback for when the dialog is dismissed outside of the buttons.
 */
@Composable
fun CustomContentAlertDialog(
    modifier: Modifier = Modifier,
    confirmButtonText: String,
    onConfirmClick: () -> Unit,
    content: @Composable () -> Unit,
    title: String? = null,
    dismissButtonText: String? = null,
    onDismissClick: (() -> Unit)? = null,
    onDismissRequest: (() -> Unit)? = null,
) {
    // Button and dismiss handling match StandardAlertDialog; only the body slot takes caller
    // content, which receives no text style or alignment set here.
    AlertDialog(
        onDismissRequest = { onDismissRequest?.invoke() },
        confirmButton = {
            TextButton(onClick = onConfirmClick) {
                Text(text = confirmButtonText)
            }
        },
        modifier = modifier,
        dismissButton = dismissButtonText?.let {
            {
                TextButton(onClick = { onDismissClick?.invoke() }) {
                    Text(text = dismissButtonText)
                }
            }
        },
        title = title?.let {
            {
                Text(
                    text = title,
                    style = MaterialTheme.typography.headlineSmall
                )
            }
        },
        text = content
    )
}

/**
 * Defaults only: no title, no dismiss button, and outside taps are ignored.
 */
@Preview(name = "Standard Alert Dialog - Basic", showBackground = true)
@Composable
private fun StandardAlertDialogBasicPreview() {
    StandardAlertDialog(
        message = "This is a simple alert message.",
        confirmButtonText = "OK",
        onConfirmClick = { }
    )
}

@Preview(name = "Standard Alert Dialog - With Title and Dismiss", showBackground = true)
@Composable
private fun StandardAlertDialogFullPreview() {
    StandardAlertDialog(
        message = "This is an alert message with title and dismiss button.",
        confirmButtonText = "Confirm",
        onConfirmClick = { },
        title = "Alert Title",
        dismissButtonText = "Cancel",
        onDismissClick = { }
    )
}

/**
 * Shows the title and dismiss slots together with caller-supplied content.
 */
@Preview(name = "Custom Content Alert Dialog", showBackground = true)
@Composable
private fun CustomContentAlertDialogPreview() {
    CustomContentAlertDialog(
        confirmButtonText = "OK",
        onConfirmClick = { },
        content = {
            Text("This alert has custom content!")
        },
        title = "Custom Alert",
        dismissButtonText = "Cancel",
        onDismissClick = { }
    )
}
