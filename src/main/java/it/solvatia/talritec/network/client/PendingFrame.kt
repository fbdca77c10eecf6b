/*
 * Couples a WebSocket frame with a deferred, created fresh per instance by default.
 */
package it.solvatia.talritec.network.client

import io.ktor.websocket.Frame
import kotlinx.coroutines.CompletableDeferred

internal data class PendingFrame(
    val frame: Frame,
    val delivered: CompletableDeferred<Unit> = CompletableDeferred(),
)
