/*
 * Holds the client settings in three forms: plain strings in ClientConfigFields, TextFieldValue
 * values that also keep cursor and selection in ClientConfigFieldsState, and one change callback
 * per field in ClientConfigFieldsCallbacks.
 */
package it.solvatia.talritec.features.startup.wizard.step

import androidx.compose.ui.text.input.TextFieldValue

/** The three client settings as plain text: server IP, server port and destination id. */
data class ClientConfigFields(
    val serverIp: String,
    val serverPort: String,
    val destinationId: String,
)

internal class ClientConfigFieldsState(
    val serverIp: TextFieldValue,
    val serverPort: TextFieldValue,
    val destinationId: TextFieldValue,
)

internal class ClientConfigFieldsCallbacks(
    val onServerIpChange: (TextFieldValue) -> Unit,
    val onServerPortChange: (TextFieldValue) -> Unit,
    val onDestinationIdChange: (TextFieldValue) -> Unit,
)
