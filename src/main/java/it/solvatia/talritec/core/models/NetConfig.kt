package it.solvatia.talritec.core.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Configurazione di una singola destinazione di rete: host, porta, flag
 * centrale, descrizione e configurazioni di categoria.
 */
@Serializable
data class NetConfig(
    @SerialName("destinationIp")
    val host: String,
    val port: Int,
    @SerialName("central")
    val isCentral: Boolean = false,
    val description: String = "",
    @SerialName("categoryConfigurations")
    val categoryConfiguration: List<CategoryConfiguration> = emptyList(),
    val destinationId : Int
)
