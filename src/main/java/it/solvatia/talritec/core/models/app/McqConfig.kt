/*
 * Pairs an on/off switch with a server address; by default it is off and the address is empty.
 */
package it.solvatia.talritec.core.models.app

data class McqConfig(
    val isEnabled: Boolean = false,
    val serverAddress: String = "",
)
