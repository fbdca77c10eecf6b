/*
 * Holds one order line as it is stored in the database, with its status kept as a plain Int and
 * its category colour as a bare string. It implements SyncTrackedEntity through the changeId
 * field.
 */
package it.solvatia.talritec.core.database.models

import it.solvatia.talritec.core.models.OrderLineType

import kotlinx.datetime.Instant

/**
 * The fields with defaults may be left out when constructing: id, lineNote, price, isPriority,
 * type, printCount, lastPrintedAt, transferId and changeId. Every other field must be passed in.
 */
data class OrderLineEntity(
    val id: Int = 0,
    val productId: Int,
    val externalId: Int,
    val orderId: Int,
    val quantity: Double,
    val description: String,
    val status: Int,
    val sequence: Int,
    val cookingTime: Int,
    val categoryId: Int,
    val target: Int,
    val color: String,
    val billReference: String,
    val destinationConfigurations: String,
    val cookingTimeSeq0: Int,
    val lineNote: String = "",
    val price: String = "",
    val isPriority: Boolean = false,
    val type: OrderLineType = OrderLineType.ORDER_LINE,
    val creationDateTime: Instant,
    val sessionUniqueId: String,
    val productionDateTime: Instant,
    val completionDateTime: Instant,
    val printCount: Int = 0,
    val lastPrintedAt: Long? = null,
    val transferId: String? = null,
    override val changeId: Long = 0
) : SyncTrackedEntity
