/*
 * Serves addon WebSocket connections at /ws/addons/v1 in Ktor. Each connection must send a
 * registration as its first frame before a deadline. It is then registered with a shared
 * AddonConnectionCoordinator that receives a non-blocking send callback, acknowledged, marked
 * outbound-ready and served until it ends. On application stop, the optional gateway binding is
 * detached and the coordinator is shut down. Ordinary disconnects end quietly; other failures are
 * logged and closed with INTERNAL_ERROR, and a registered binding is released in finally.
 */
package it.solvatia.talritec.network.server.addonruntime

import io.ktor.server.application.ApplicationPlugin
import io.ktor.server.application.ApplicationStopping
import io.ktor.server.application.createApplicationPlugin
import io.ktor.server.routing.routing
import io.ktor.server.websocket.DefaultWebSocketServerSession
import io.ktor.server.websocket.webSocket
import io.ktor.websocket.CloseReason
import io.ktor.websocket.Frame
import io.ktor.websocket.close

import it.solvatia.talritec.core.models.addonruntime.AddonControlFrame
import it.solvatia.talritec.core.models.addonruntime.AddonErrorCode
import it.solvatia.talritec.core.models.addonruntime.AddonRegistrationDecoder
import it.solvatia.talritec.core.models.addonruntime.ErrorFrame
import it.solvatia.talritec.core.models.addonruntime.RegisterAckFrame
import it.solvatia.talritec.core.models.addonruntime.RegisterAckPayload
import it.solvatia.talritec.core.models.addonruntime.RegisterFrame
import it.solvatia.talritec.core.models.addonruntime.RegistrationDecodeResult
import it.solvatia.talritec.core.models.addonruntime.encodeAddonControlFrame
import it.solvatia.talritec.core.utils.KmLog
import it.solvatia.talritec.core.utils.LogCategory

import java.io.IOException
import java.util.concurrent.CancellationException

import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.channels.ClosedSendChannelException
import kotlinx.coroutines.selects.onTimeout
import kotlinx.coroutines.selects.select
import kotlin.time.Duration

private const val LOG_TAG: String = "AddonWsPlugin"

val AddonWsPlugin: ApplicationPlugin<AddonWsPluginConfig> =
	createApplicationPlugin("AddonWsPlugin", ::AddonWsPluginConfig) {
		val kmLog = pluginConfig.kmLog
		val timings = pluginConfig.timings
		// Without a configured registry, each plugin install builds its own fresh one.
		val registry = pluginConfig.registry ?: AddonRegistry()
		val coordinator = AddonConnectionCoordinator(registry)
		val gateway = pluginConfig.gateway
		// The binding is kept so that shutdown can hand the same object back to detachIfCurrent.
		val binding = gateway?.attach(coordinator)

		application.monitor.subscribe(ApplicationStopping) {
			binding?.let { pluginConfig.gateway?.detachIfCurrent(it) }
			coordinator.shutdown()
		}

		application.routing {
			webSocket("/ws/addons/v1") {
				runAddonConnection(
					coordinator = coordinator,
					timings = timings,
					kmLog = kmLog,
				)
			}
		}
	}

internal suspend fun DefaultWebSocketServerSession.runAddonConnection(
	coordinator: AddonConnectionCoordinator,
	timings: AddonRuntimeTimings,
	kmLog: KmLog?,
) {
	// Caps inbound frame size for this session at 8192 bytes.
	maxFrameSize = 8192L
	var binding: AddonConnectionBinding? = null
	try {
		val register = receiveRegistration(timings.registrationDeadline) ?: return
		// The callback uses trySend so it never suspends: success maps to ACCEPTED, a closed
		// channel to CLOSED, and any other failure (a full buffer) to FULL.
		binding = coordinator.register(register.payload) { text ->
			val result = outgoing.trySend(Frame.Text(text))
			when {
				result.isSuccess -> AddonOutboundResult.ACCEPTED
				result.isClosed -> AddonOutboundResult.CLOSED
				else -> AddonOutboundResult.FULL
			}
		} ?: run {
			// A null binding from register is treated as server shutdown, so the addon gets
			// GOING_AWAY and nothing is acknowledged.
			close(CloseReason(CloseReason.Codes.GOING_AWAY, "SERVER_SHUTDOWN"))
			return
		}
		val lease = AddonLease(timings.lease, timings.timeSource)
		// The acknowledgement is written directly to outgoing before the coordinator is told the
		// outbound side is ready.
		sendControl(registerAck(register.requestId, binding.session, timings))
		coordinator.markOutboundReady(binding)
		serveRegistered(binding, lease, coordinator)
	} catch (cause: CancellationException) {
		// Cancellation is rethrown so coroutine cancellation is not swallowed by the generic
		// handler below.
		throw cause
	} catch (cause: Throwable) {
		// Closed channels and IOException count as normal disconnects: no log and no close frame,
		// though finally still releases the binding.
		if (cause.isExpectedDisconnect()) return
		logUnexpected(kmLog, cause)
		binding?.let(coordinator::release)
		try {
			close(CloseReason(CloseReason.Codes.INTERNAL_ERROR, "INTERNAL_ERROR"))
		} catch (close: CancellationException) {
			throw close
		} catch (_: Throwable) {
			// Failures while closing are ignored.
		}
	} finally {
		binding?.let(coordinator::release)
	}
}

// Waits for the first frame; returns the registration or closes the socket and returns null.
private suspend fun DefaultWebSocketServerSession.receiveRegistration(
	deadline: Duration,
): RegisterFrame? {
	// Races the first incoming frame against the deadline; onReceiveCatching yields a null frame
	// when the incoming channel is already closed.
	val first = select<FirstFrame> {
		incoming.onReceiveCatching { FirstFrame.Received(it.getOrNull()) }
		onTimeout(deadline) { FirstFrame.TimedOut }
	}
	if (first == FirstFrame.TimedOut) {
		closeRegistrationTimeout()
		return null
	}
	// A peer that closed before sending anything gets no close frame of its own.
	val frame = (first as FirstFrame.Received).frame ?: return null
	// Oversized, invalid and rejected frames each close the socket and fall through to return
	// null.
	when (val inbound = classifyAddonFrame(frame)) {
		InboundAddonFrame.Oversized -> closeTooBig()
		InboundAddonFrame.Invalid ->
			rejectAndClose(ErrorFrame.of(AddonErrorCode.INVALID_FRAME, null))
		is InboundAddonFrame.Text ->
			when (val decoded = AddonRegistrationDecoder.decode(inbound.text)) {
				is RegistrationDecodeResult.Accepted -> return decoded.frame
				is RegistrationDecodeResult.Rejected -> rejectAndClose(decoded.error)
			}
	}
	return null
}

private fun registerAck(
	requestId: String,
	session: AddonTransportSession,
	timings: AddonRuntimeTimings,
): RegisterAckFrame =
	RegisterAckFrame(
		requestId = requestId,
		payload = RegisterAckPayload(
			session.transportSessionId,
			timings.heartbeatIntervalSeconds,
			timings.leaseSeconds,
		),
	)

/**
 * 4001 and 4002, like 4003 for registration timeout, sit in the 4000–4999 private-use range of
 * WebSocket close codes; shutdown uses the standard GOING_AWAY.
 */
internal fun AddonConnectionCloseCause.toCloseReason(): CloseReason =
	when (this) {
		AddonConnectionCloseCause.SESSION_REPLACED ->
			CloseReason(4001.toShort(), "SESSION_REPLACED")
		AddonConnectionCloseCause.SERVER_SHUTDOWN ->
			CloseReason(CloseReason.Codes.GOING_AWAY, "SERVER_SHUTDOWN")
		AddonConnectionCloseCause.LEASE_EXPIRED ->
			CloseReason(4002.toShort(), "LEASE_EXPIRED")
	}

private suspend fun DefaultWebSocketServerSession.sendControl(frame: AddonControlFrame) {
	outgoing.send(Frame.Text(encodeAddonControlFrame(frame)))
}

/**
 * The Nothing? return type has null as its only value, so a call can serve directly as a null
 * result in an expression.
 */
suspend fun DefaultWebSocketServerSession.rejectAndClose(error: ErrorFrame): Nothing? {
	sendControl(error)
	close(CloseReason(CloseReason.Codes.VIOLATED_POLICY, "POLICY_VIOLATION"))
	return null
}

private suspend fun DefaultWebSocketServerSession.closeRegistrationTimeout(): Nothing? {
	close(CloseReason(
		4003.toShort(),
		"REGISTRATION_TIMEOUT",
	))
	return null
}

suspend fun DefaultWebSocketServerSession.closeTooBig(): Nothing? {
	close(CloseReason(CloseReason.Codes.TOO_BIG, "TOO_BIG"))
	return null
}

/**
 * These are the failures a dropped peer or closed channel produces during send or receive.
 */
private fun Throwable.isExpectedDisconnect(): Boolean =
	this is ClosedReceiveChannelException ||
		this is ClosedSendChannelException ||
		this is IOException

private fun logUnexpected(kmLog: KmLog?, cause: Throwable) {
	val message = "Unexpected addon connection failure\n${cause.stackTraceToString()}"
	// The full stack trace is logged at verbose level, or printed to stdout with the tag prefix
	// when no logger is configured.
	if (kmLog != null) kmLog.verbose(LOG_TAG, message, LogCategory.NETWORK)
	else println("$LOG_TAG | $message")
}
