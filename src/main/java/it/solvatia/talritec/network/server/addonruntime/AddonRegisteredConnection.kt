package it.solvatia.talritec.network.server.addonruntime

import io.ktor.server.websocket.DefaultWebSocketServerSession
import io.ktor.websocket.Frame
import io.ktor.websocket.close

import it.solvatia.talritec.core.models.addonruntime.AddonErrorCode
import it.solvatia.talritec.core.models.addonruntime.AddonHeartbeatDecoder
import it.solvatia.talritec.core.models.addonruntime.ErrorFrame
import it.solvatia.talritec.core.models.addonruntime.HeartbeatDecodeResult

import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select

/**
 * Registered-state loop for an admitted line: it validates each inbound heartbeat, renews the
 * shared [lease], and races the close signal, an inbound frame, and the lease's deadline
 * through one `select`.
 */
internal suspend fun DefaultWebSocketServerSession.serveRegistered(
    binding: AddonConnectionBinding,
    lease: AddonLease,
    coordinator: AddonConnectionCoordinator,
) {
    var next = Next.SERVE
    while (true) {
        when (next) {
            Next.STOP -> return
            Next.SERVE -> {
                val event =
                    select<RegisteredEvent> {
                        // A close signal wins over any pending frame, and the session closes with
                        // the cause it carries.
                        binding.closeSignal.onAwait { cause ->
                            RegisteredEvent.Signalled(cause)
                        }
                        incoming.onReceiveCatching { result ->
                            RegisteredEvent.Received(result.getOrNull())
                        }
                        // The wait is recomputed from the lease on every pass, so each renewal
                        // pushes the next deadline out without a separate timer.
                        onTimeout(lease.remaining()) {
                            RegisteredEvent.LeaseTimerElapsed
                        }
                    }
                when (event) {
                    is RegisteredEvent.Signalled -> {
                        close(event.cause.toCloseReason())
                        return
                    }
                    is RegisteredEvent.Received -> {
                        // A null frame is the end of the read stream.
                        val frame = event.frame ?: return
                        // A frame that fails validation has already released the binding and
                        // closed the session, so the loop just returns.
                        if (!acceptHeartbeat(frame, binding, coordinator)) return
                        // A heartbeat arriving after the deadline ends
                        // the lease instead of renewing it.
                        next =
                            if (lease.renewIfLive()) {
                                coordinator.recordHeartbeat(binding)
                                Next.SERVE
                            } else {
                                Next.EXPIRE
                            }
                    }
                    // The timer can fire while a concurrent renewal has moved the deadline, so
                    // expiry is rechecked and a live lease goes back to waiting.
                    RegisteredEvent.LeaseTimerElapsed ->
                        next = if (lease.isExpired()) Next.EXPIRE else Next.SERVE
                }
            }
            Next.EXPIRE -> {
                // The coordinator decides the close cause for an expired lease, and the session is
                // closed with that cause.
                val cause = coordinator.expire(binding)
                close(cause.toCloseReason())
                return
            }
        }
    }
}

/**
 * Validates one heartbeat frame. Anything that is not a well-formed heartbeat releases the
 * binding and closes the session.
 *
 * @return true when the heartbeat lease should be renewed
 */
private suspend fun DefaultWebSocketServerSession.acceptHeartbeat(
    frame: Frame,
    binding: AddonConnectionBinding,
    coordinator: AddonConnectionCoordinator,
): Boolean {
    val reason =
        when (val parsed = classifyAddonFrame(frame)) {
            is InboundAddonFrame.Oversized -> {
                // Release the binding, then close as too big.
                coordinator.release(binding)
                // An oversized frame gets its own close path rather than an error frame, so it
                // returns before the shared rejection below.
                closeTooBig()
                return false
            }
            is InboundAddonFrame.Invalid -> {
                coordinator.release(binding)
                ErrorFrame.of(AddonErrorCode.INVALID_FRAME, null)
            }
            is InboundAddonFrame.Text ->
                when (val decoded = AddonHeartbeatDecoder.decode(parsed.text)) {
                    is HeartbeatDecodeResult.Accepted -> return true
                    is HeartbeatDecodeResult.Rejected -> {
                        coordinator.release(binding)
                        decoded.error
                    }
                }
        }
    // Invalid and rejected frames have both released the binding before the error frame is sent
    // and the session is closed.
    rejectAndClose(reason)
    return false
}
