/*
 * Immutable startup wizard state holding the current step, the server-or-client choice and
 * per-role port and host settings, with defaults for each.
 */
package it.solvatia.talritec.features.startup.wizard

import it.solvatia.talritec.core.common.DefaultSharedInfoProvider

data class WizardState(
    val step: WizardStep = WizardStep.SELECTION,
    val localHost: String = DefaultSharedInfoProvider.getDeviceIp(),
    val isServer: Boolean? = null,
    val serverConfig: ServerConfig = ServerConfig(),
    val clientConfig: ClientConfig = ClientConfig() ) {
    data class ServerConfig(val serverPort: String = "8060")
    data class ClientConfig(val clientPort: String = "", val serverHost: String = "", val destinationId: String = "")
}
