/*
 * Lists the possible results of creating a waiter-call message; it is serializable so it can
 * travel inside the response.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.waiterCall

import kotlinx.serialization.Serializable

@Serializable
enum class CreateWaiterCallMessageOutcome {
    QUEUED,
    DISABLED,
    BLANK_MESSAGE,
    ORDER_NOT_FOUND,
    MISSING_OPERATOR_ID,
    NO_ACTIVE_SESSION,
    UNSUPPORTED_CAPABILITY,
    OUTBOUND_BUSY,
    OUTBOUND_CLOSED,
    TRANSPORT_UNAVAILABLE,
    FRAME_TOO_LARGE,
    SERVER_UNAVAILABLE,
    DISPATCH_FAILED
}
