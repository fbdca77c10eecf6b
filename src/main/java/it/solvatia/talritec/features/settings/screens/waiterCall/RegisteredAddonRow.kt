/*
 * Immutable row for an addon instance registered under an operator ID, with its registration time,
 * optional last heartbeat, connection flag and waiter-call support.
 */
package it.solvatia.talritec.features.settings.screens.waiterCall

import kotlinx.datetime.Instant

data class RegisteredAddonRow(
    val operatorId: String,
    val addonInstanceId: String,
    val operatorName: String?,
    val registeredAt: Instant,
    val lastHeartbeatAt: Instant?,
    val connected: Boolean,
    val supportsWaiterCall: Boolean,
)
