/*
 * Host, port and destination id arrive unparsed as String, so conversion and validation fall to
 * the receiver; ConnectToServer carries no values of its own.
 */
package it.solvatia.talritec.features.settings.screens.network

/**
 * User intents from the network settings screen; text fields send their raw text.
 */
sealed interface NetworkSettingsAction {
    data class ServerHostChanged(val value: String) : NetworkSettingsAction

    data class ServerPortChanged(val value: String) : NetworkSettingsAction

    data class DestinationIdChanged(val value: String) : NetworkSettingsAction

    data object ConnectToServer : NetworkSettingsAction
}
