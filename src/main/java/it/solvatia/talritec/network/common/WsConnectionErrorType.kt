/*
 * Lists the categories a WsConnectionError can carry as its type.
 */
package it.solvatia.talritec.network.common

enum class WsConnectionErrorType {
    CONNECTION_REFUSED,
    NETWORK_UNREACHABLE,
    PING_TIMEOUT,
    ABNORMAL_CLOSE,
    INTERNAL_ERROR,
    UNKNOWN
}
