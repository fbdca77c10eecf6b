/*
 * Collects four operation names as compile-time string constants, so every caller uses one shared
 * spelling.
 */
package it.solvatia.talritec.network.common

object ServerOperations {
    const val NEW_ORDER = "new_order"
    const val SEND_MESSAGE = "send_message"
    const val SEND_OPERATOR = "send_operator"
    const val SEND_NET_CONFIG = "send_net_config"
}
