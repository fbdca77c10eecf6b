/*
 * Only enableWaiterCall has a default (false), so callers must pass the IP, port and message.
 */
package it.solvatia.talritec.core.models.app

data class WaiterCallConfig(
    val enableWaiterCall: Boolean = false,
    val waiterCallIp: String,
    val waiterCallPort: Int,
    val waiterCallMessage: String,
)
