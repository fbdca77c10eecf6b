package it.solvatia.talritec.core.models

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Configurazione di una categoria di prodotto: tipo di riga, colore,
 * destinazione e visibilità del prezzo.
 */
@Serializable
data class CategoryConfiguration(
    val id: Int? = 0,
    val categoryId: Int,
    val lineType: OrderLineType,
    @SerialName("colorId")
    val colorDescription: String = "",
    val destinationId: Int? = null,
    val isPriceVisible: Boolean = false
)
