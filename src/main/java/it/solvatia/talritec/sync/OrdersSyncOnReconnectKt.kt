/*
 * Reconnect sync is ready only when network and websocket are UP and rpc is anything but DOWN or
 * DEGRADED.
 */
@file:JvmName("OrdersSyncOnReconnectKt")

package it.solvatia.talritec.sync

import it.solvatia.talritec.core.common.ConnectionState
import it.solvatia.talritec.core.common.LinkStatus

internal fun ConnectionState.isReadyForReconnectSync(): Boolean =
    network == LinkStatus.UP &&
        websocket == LinkStatus.UP &&
        rpc != LinkStatus.DOWN &&
        rpc != LinkStatus.DEGRADED
