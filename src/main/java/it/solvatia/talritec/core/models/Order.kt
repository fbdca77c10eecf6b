/*
 * Holds one order as an immutable serializable record: its resource, operator, destination,
 * status, sequence, timestamps and delivery details. Changes are made with copy, and the version
 * required by VersionedAggregate defaults to zero.
 */
package it.solvatia.talritec.core.models

import it.solvatia.talritec.core.models.operatorrouting.OperatorId
import it.solvatia.talritec.core.models.utils.BlankOnNullStringSerializer
import it.solvatia.talritec.core.models.utils.InstantNullableYmdHmsSSSSerializer
import it.solvatia.talritec.core.models.utils.InstantYmdHmsSSSSerializer
import kotlinx.datetime.Instant
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.Serializable

/**
 * Properties with default values may be left out of the input when decoding and then take those
 * defaults. The others, such as id, takeAwayOrderId and sessionUniqueId, must be present or
 * decoding fails. The Instant fields use the named custom serializers, and the nullable ones
 * default to null.
 */
@Serializable
data class Order(
    val id: Int,
    val resourceId: Int,
    val resourceDescription: String,
    val operatorName: String,
    @Serializable(with = InstantYmdHmsSSSSerializer::class)
    val creationDateTime: Instant,
    @Serializable(with = InstantNullableYmdHmsSSSSerializer::class)
    val completionDateTime: Instant? = null,
    val target: OrderTarget,
    val status: OrderStatus,
    val sequence: Int,
    val destinationId: Int,
    val referenceId: Int,
    val destinationDescription: String = "",

    @Serializable(with = BlankOnNullStringSerializer::class)
    val resourceNotes: String = "",

    val waiterNotified: Boolean = false,

    val covertNumber: Int = 0,

    @Serializable(with = InstantNullableYmdHmsSSSSerializer::class)
    val deliveryDateTime: Instant? = null,
    val orderDeliveryService: OrderDeliveryService = OrderDeliveryService.UNSET,
    val takeAwayOrderId: Long,

    val tableIdentifier : String = "",
    val fulfillmentJson: FulfillmentParams? = null,
    val sessionUniqueId: String,
    override val version: Long = 0L,

    // Written only when set, regardless of the format's encodeDefaults setting
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    val operatorId: OperatorId? = null

) : VersionedAggregate
