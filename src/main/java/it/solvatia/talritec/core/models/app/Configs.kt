/*
 * Supplies a ready-made network configuration for use when no other one is available.
 */
package it.solvatia.talritec.core.models.app

import it.solvatia.talritec.core.common.DefaultSharedInfoProvider

/**
 * Both hosts take the device IP, read once when this top-level value is initialized, so a later IP
 * change will not appear here.
 */
val defaultNetworkConfig = NetworkConfig(
    localHost = DefaultSharedInfoProvider.getDeviceIp(),
    clientPort = 0,
    serverHost = DefaultSharedInfoProvider.getDeviceIp(),
    serverPort = 8060,
    destinationId = 0,
)
