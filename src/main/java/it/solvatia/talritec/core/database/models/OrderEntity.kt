package it.solvatia.talritec.core.database.models

import it.solvatia.talritec.core.models.FulfillmentParams
import it.solvatia.talritec.core.models.OrderDeliveryService
import it.solvatia.talritec.core.models.OrderStatus
import it.solvatia.talritec.core.models.OrderTarget
import kotlinx.datetime.Instant

/**
 * Order entity.
 * Maps Order domain model.
 */
data class OrderEntity(
    val id: Int,
    val resourceId: Int,
    val resourceDescription: String,
    val operatorName: String,
    val creationDateTime: Instant,
    val completionDateTime: Instant? = null,
    val target: OrderTarget,
    val status: OrderStatus,
    val sequence: Int,
    val destinationId: Int,
    val referenceId: Int,
    val destinationDescription: String,
    val resourceNotes: String,
    val waiterNotified: Boolean,
    val covertNumber: Int,
    val deliveryDateTime: Instant? = null,
    val orderDeliveryService: OrderDeliveryService,
    val takeAwayOrderId: Long,
    val tableIdentifier: String,
    val fulfillmentJson: FulfillmentParams? = null,

    val sessionUniqueId: String,
    /** Sync change marker; mapped to the domain Order's version. */
    override val changeId: Long = 0L,
    /** Raw value of the domain Order's operator id; nullable. */
    val operatorId: String? = null
) : SyncTrackedEntity
