/*
 * Lists the RPC method names the server recognises and looks one up from its text form.
 */
package it.solvatia.talritec.network.common

internal enum class RPCWebMethod {
    SEND_NET_CONFIG,
    SEND_NET_CONFIG_V2,
    SEND_OPERATOR,
    NEW_ORDER,
    NEW_ORDER_V2,
    NEW_ORDER_V3,
    NEW_ORDER_V4,
    NEW_ORDER_V5,
    NEW_ORDER_V6,
    GET_SERVER_INFO,
    SEND_MESSAGE,
    SEND_MESSAGE_V2,
    MODIFY_ORDER_RESOURCE,
    STEP_SEQUENCE,
    STATISTICS_BY_DATE,
    GET_SESSION_LINES_STATUS,
    EDIT_ORDER_LINE_SEQUENCE
    ;

    companion object {
        /**
         * Matching ignores case, so "new_order_v2" gives NEW_ORDER_V2, and an unknown name gives
         * null.
         */
        fun fromString(value: String): RPCWebMethod? =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) }
    }
}
