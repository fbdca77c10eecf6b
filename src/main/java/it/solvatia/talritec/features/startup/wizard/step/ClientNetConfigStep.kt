/*
 * Renders the client network step of the startup wizard as a scrollable card: a header showing the
 * device's local IP, three single-line inputs for server IP, server port and destination ID, and a
 * Next button. Each incoming string in fields is held in its own saveable TextFieldValue state by
 * rememberWizardTextField. Every edit updates that state and is forwarded to onFieldChange under a
 * UiWizardField key. New strings from the parent come back through fields on recomposition. Next
 * calls onNext and is enabled only while no input is blank.
 */
package it.solvatia.talritec.features.startup.wizard.step

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.imeNestedScroll
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Laptop
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp

import it.solvatia.talritec.core.designsystem.component.KmButton
import it.solvatia.talritec.core.designsystem.component.ThemePreviews
import it.solvatia.talritec.features.startup.wizard.R
import it.solvatia.talritec.features.startup.wizard.UiWizardField

@OptIn(ExperimentalLayoutApi::class)
@Composable
internal fun ClientNetConfigStep(
    fields: ClientConfigFields,
    localIp: String,
    onFieldChange: (UiWizardField, String) -> Unit,
    onNext: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Each field gets its own state that survives configuration changes, so cursor and selection
    // are kept while the text also tracks fields.
    val serverIpField = rememberWizardTextField(fields.serverIp)
    val serverPortField = rememberWizardTextField(fields.serverPort)
    val destinationIdField = rememberWizardTextField(fields.destinationId)

    // The next button is enabled only when every field has a value
    val isFormComplete = listOf(
        serverIpField.value.text,
        serverPortField.value.text,
        destinationIdField.value.text
    ).none { it.isBlank() }

    // animateContentSize smooths height changes, such as the card shrinking when the keyboard
    // padding below takes effect.
    Card(
        modifier = modifier
            .fillMaxWidth()
            .animateContentSize(),
        elevation = CardDefaults.cardElevation(defaultElevation = 8.dp)
    ) {
        // imeNestedScroll and imePadding let the column scroll and leave room for the soft
        // keyboard, so the lower inputs and Next stay reachable while typing.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .imeNestedScroll()
                .padding(24.dp)
                .imePadding()
                .navigationBarsPadding()
        ) {
            ClientConfigHeader(localIp)
            // The callbacks write local state before notifying the parent, so each keystroke shows
            // at once whatever the parent does with it.
            ClientConfigFields(
                ClientConfigFieldsState(
                    serverIp = serverIpField.value,
                    serverPort = serverPortField.value,
                    destinationId = destinationIdField.value,
                ),
                ClientConfigFieldsCallbacks(
                    onServerIpChange = {
                        serverIpField.value = it
                        onFieldChange(UiWizardField.SERVER_HOST, it.text)
                    },
                    onServerPortChange = {
                        serverPortField.value = it
                        onFieldChange(UiWizardField.CLIENT_PORT, it.text)
                    },
                    onDestinationIdChange = {
                        destinationIdField.value = it
                        onFieldChange(UiWizardField.DESTINATION_ID, it.text)
                    },
                )
            )
            Spacer(modifier = Modifier.height(24.dp))
            // Aligned to the end of the column; it stays disabled until isFormComplete holds.
            KmButton(
                onClick = onNext,
                modifier = Modifier.align(Alignment.End),
                enabled = isFormComplete
            ) {
                Text(stringResource(R.string.feature_startup_wizard_next))
            }
        }
    }
}

@Composable
private fun ClientConfigHeader(
    localIp: String
) {
    Column {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // A null contentDescription marks the icon as decorative, so accessibility services
            // skip it and read only the title.
            Icon(
                imageVector = Icons.Default.Laptop,
                contentDescription = null,
                modifier = Modifier.size(24.dp)
            )
            Spacer(modifier = Modifier.width(8.dp))
            Text(
                text = stringResource(R.string.feature_startup_wizard_client_configuration),
                style = MaterialTheme.typography.titleMedium
            )
        }

        Spacer(modifier = Modifier.height(16.dp))

        // The string resource takes localIp as its format argument, shown read-only since nothing
        // here edits it.
        Text(
            text = stringResource(R.string.feature_startup_wizard_client_local_ip, localIp),
            style = MaterialTheme.typography.bodyLarge
        )
    }
}

@Composable
private fun ClientConfigFields(
    state: ClientConfigFieldsState,
    callbacks: ClientConfigFieldsCallbacks
) {
    Column {
        Spacer(modifier = Modifier.height(12.dp))
        WizardTextField(
            value = state.serverIp,
            onValueChange = callbacks.onServerIpChange,
            label = stringResource(R.string.feature_startup_wizard_client_server_ip)
        )
        Spacer(modifier = Modifier.height(12.dp))
        // KeyboardType.Number only picks the soft keyboard layout; it does not reject non-digit
        // characters, so the text can still hold them.
        WizardTextField(
            value = state.serverPort,
            onValueChange = callbacks.onServerPortChange,
            label = stringResource(R.string.feature_startup_wizard_client_server_port),
            keyboardType = KeyboardType.Number
        )
        Spacer(modifier = Modifier.height(12.dp))
        WizardTextField(
            value = state.destinationId,
            onValueChange = callbacks.onDestinationIdChange,
            label = stringResource(R.string.feature_startup_wizard_client_destination_id),
            keyboardType = KeyboardType.Number
        )
    }
}

@Composable
private fun rememberWizardTextField(text: String): MutableState<TextFieldValue> {
    // TextFieldValue.Saver stores text and selection, so both are restored after recreation
    // instead of being rebuilt from text alone.
    val state = rememberSaveable(stateSaver = TextFieldValue.Saver) {
        mutableStateOf(TextFieldValue(text))
    }
    // Re-syncs local state when the parent's string changes. Example: typing "80" leaves state
    // "80" with the cursor at 2, the parent echoes "80", the texts match and nothing is replaced,
    // so the cursor stays. If the parent sends "", the state becomes TextFieldValue("") with the
    // cursor at 0.
    LaunchedEffect(text) {
        // This check keeps echoed keystrokes from replacing the value, which would move the cursor
        // back to the start.
        if (text != state.value.text) {
            state.value = TextFieldValue(text)
        }
    }
    return state
}

@ThemePreviews
@Composable
private fun ClientConfigStepPreview() {
    // Sample values fill every input, so the preview shows Next enabled; the callbacks do nothing.
    ClientNetConfigStep(
        fields = ClientConfigFields(
            serverIp = "192.168.1.20",
            serverPort = "8060",
            destinationId = "42",
        ),
        localIp = "192.168.1.10",
        onFieldChange = { _, _ -> },
        onNext = {},
    )
}

@Composable
private fun WizardTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    label: String,
    keyboardType: KeyboardType = KeyboardType.Text
) {
    // singleLine keeps each value on one line.
    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        label = { Text(label) },
        keyboardOptions = KeyboardOptions.Default.copy(keyboardType = keyboardType),
        singleLine = true
    )
}
