/*
 * Builds one ServerInfo per instance, listing which operations the server supports, and for each
 * operation the versioned method contracts and the features each version adds. The constructor's
 * version string is the only input, and getServerInfo hands back the stored result.
 */
package it.solvatia.talritec.network.server

import it.solvatia.talritec.network.common.ServerContract
import it.solvatia.talritec.network.common.ServerInfo
import it.solvatia.talritec.network.common.ServerOperation

class ServerInfoProvider
(version: String) {
    // Evaluated once at construction and never rebuilt. Operation keys are already lowercase, and
    // method names pass through lowercase(), so "NEW_ORDER_V3" becomes "new_order_v3". Contracts
    // appear in ascending version order. In new_order, each version's feature list repeats the
    // previous one and appends one entry: v3 has lineNote and linePrice, and v4 adds linePriority.
    private val serverInfo: ServerInfo = ServerInfo(
        version = version,
        serverInfoVersion = SERVER_INFO_VERSION,
        operations = mapOf(
            "new_order" to ServerOperation(
                contracts = listOf(
                    ServerContract("NEW_ORDER".lowercase(), 1),
                    ServerContract(
                        method = "NEW_ORDER_V2".lowercase(),
                        version = 2,
                        features = listOf("lineNote")
                    ),
                    ServerContract(
                        method = "NEW_ORDER_V3".lowercase(),
                        version = 3,
                        features = listOf("lineNote", "linePrice")
                    ),
                    ServerContract(
                        method = "NEW_ORDER_V4".lowercase(),
                        version = 4,
                        features = listOf("lineNote", "linePrice", "linePriority")
                    ),
                    ServerContract(
                        method = "NEW_ORDER_V5".lowercase(),
                        version = 5,
                        features = listOf(
                            "lineNote",
                            "linePrice",
                            "linePriority",
                            "transferStatePreservation"
                        )
                    ),
                    ServerContract(
                        method = "NEW_ORDER_V6".lowercase(),
                        version = 6,
                        features = listOf(
                            "lineNote",
                            "linePrice",
                            "linePriority",
                            "transferStatePreservation",
                            "operatorIdentity"
                        )
                    ),
                )
            ),
            "send_net_config" to ServerOperation(
                contracts = listOf(
                    ServerContract("SEND_NET_CONFIG".lowercase(), 1),
                    ServerContract(
                        method = "SEND_NET_CONFIG_V2".lowercase(),
                        version = 2,
                        features = listOf("categoryPriceVisibility")
                    )
                )
            ),
            "send_operator" to ServerOperation(
                contracts = listOf(
                    ServerContract("SEND_OPERATOR".lowercase(), 1)
                )
            ),
            "send_message" to ServerOperation(
                contracts = listOf(
                    ServerContract("SEND_MESSAGE".lowercase(), 1),
                    ServerContract(
                        method = "SEND_MESSAGE_V2".lowercase(),
                        version = 2,
                        features = listOf("typedMessageEvent")
                    )
                )
            )
        )
    )

    // Returns the stored field itself rather than building a new object, so every caller gets the
    // same instance.
    fun getServerInfo(): ServerInfo = serverInfo

    private companion object {
        /**
         * Always 1 and sent as serverInfoVersion, separate from the constructor's version string,
         * which fills the version field.
         */
        const val SERVER_INFO_VERSION = 1
    }
}
