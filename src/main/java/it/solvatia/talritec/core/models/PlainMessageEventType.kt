package it.solvatia.talritec.core.models

import it.solvatia.talritec.core.models.utils.PlainMessageEventTypeSerializer
import kotlinx.serialization.Serializable

/**
 * Message semantic categories.
 *
 * @property wireValue Raw integer value of the event type.
 */
@Serializable(with = PlainMessageEventTypeSerializer::class)
enum class PlainMessageEventType(val wireValue: Int) {
    /**
     * UNKNOWN (0) doubles as the default eventType in PlainMessage, so it stays at zero. Each
     * wireValue is the integer sent on the wire, so existing numbers must never be reused or
     * renumbered.
     */
    UNKNOWN(0),
    SEND_NET_CONFIG(1),
    NEW_ORDER(2),
    SEND_MESSAGE(3),
    MODIFY_ORDER_RESOURCE(4),
    STEP_SEQUENCE(5),
    STATISTICS_BY_DATE(6),
    GET_SESSION_LINES_STATUS(7),
    EDIT_ORDER_LINE_SEQUENCE(8)
}
