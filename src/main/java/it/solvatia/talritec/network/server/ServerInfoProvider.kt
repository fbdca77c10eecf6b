package it.solvatia.talritec.network.server

import it.solvatia.talritec.network.common.ServerContract
import it.solvatia.talritec.network.common.ServerInfo
import it.solvatia.talritec.network.common.ServerOperation

/**
 * Builds the capability description returned to clients: the app version plus, for each operation
 * key, every request contract the server still accepts.
 */
internal class ServerInfoProvider
(version: String) {
    // Built once per provider, so every call to getServerInfo returns the same instance with the
    // same contents.
    private val serverInfo: ServerInfo = ServerInfo(
        version = version,
        infoVersion = SERVER_INFO_VERSION,
        operations = mapOf(
            "new_order" to ServerOperation(
                contracts = listOf(
                    ServerContract("NEW_ORDER".lowercase(), 1),
                    ServerContract(
                        requestMessage = "NEW_ORDER_V2".lowercase(),
                        version = 2,
                        additionalRequestFields = listOf("lineNote")
                    ),
                    ServerContract(
                        requestMessage = "NEW_ORDER_V3".lowercase(),
                        version = 3,
                        additionalRequestFields = listOf("lineNote", "linePrice")
                    ),
                    ServerContract(
                        requestMessage = "NEW_ORDER_V4".lowercase(),
                        version = 4,
                        additionalRequestFields = listOf("lineNote", "linePrice", "linePriority")
                    ),
                    ServerContract(
                        requestMessage = "NEW_ORDER_V5".lowercase(),
                        version = 5,
                        additionalRequestFields = listOf(
                            "lineNote",
                            "linePrice",
                            "linePriority",
                            "transferStatePreservation"
                        )
                    ),
                    ServerContract(
                        requestMessage = "NEW_ORDER_V6".lowercase(),
                        version = 6,
                        additionalRequestFields = listOf(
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
                        requestMessage = "SEND_NET_CONFIG_V2".lowercase(),
                        version = 2,
                        additionalRequestFields = listOf("categoryPriceVisibility")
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
                        requestMessage = "SEND_MESSAGE_V2".lowercase(),
                        version = 2,
                        additionalRequestFields = listOf("typedMessageEvent")
                    )
                )
            )
        )
    )

    // Returns the shared instance rather than building a new one per call.
    fun getServerInfo(): ServerInfo = serverInfo

    private companion object {
        const val SERVER_INFO_VERSION = 1
    }
}
