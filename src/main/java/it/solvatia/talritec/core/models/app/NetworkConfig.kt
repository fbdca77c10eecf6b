/*
 * Describes the local and server endpoints plus a destination id.
 */
package it.solvatia.talritec.core.models.app

import it.solvatia.talritec.core.common.DefaultSharedInfoProvider

/**
 * The localHost default calls getDeviceIp on each construction, while clientPort, serverHost and
 * destinationId must always be passed.
 */
data class NetworkConfig(
    val localHost: String = DefaultSharedInfoProvider.getDeviceIp(),
    val clientPort: Int,
    val serverHost: String,
    val serverPort: Int = 8060,
    val destinationId: Int,
)
