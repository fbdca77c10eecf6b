/*
 * Holds one order line as an immutable, serializable record whose every property has a default, so
 * decoding still succeeds when a field is missing from the input. The three timestamps travel as
 * ISO 8601 strings. lineNote and price use a custom string serializer, and version fulfils the
 * VersionedAggregate contract.
 */
package it.solvatia.talritec.core.models

import it.solvatia.talritec.core.common.os.getNow
import it.solvatia.talritec.core.models.utils.BlankOnNullStringSerializer
import kotlinx.datetime.Instant
import kotlinx.datetime.serializers.InstantIso8601Serializer
import kotlinx.serialization.Serializable

/**
 * Each default, including getNow() for the three timestamps, is evaluated separately per
 * construction or decode, so an absent timestamp takes the time of that moment. The three calls
 * are separate, so their values may differ slightly. lastPrintedAt is a nullable Long, not an
 * Instant, so it is not ISO-formatted.
 */
@Serializable
data class OrderLine(
    val id: Int = 0,
    val productId: Int = 0,
    val externalId: Int = 0,
    val orderId: Int = 0,
    val quantity: Double = 0.0,
    val description: String = "",
    val resourceDescription: String = "",
    val status: OrderLineStatus = OrderLineStatus.UNSPECIFIED,
    val type: OrderLineType = OrderLineType.UNSET,
    val sequence: Int = 0,
    val cookingTime: Int = 0,
    val categoryId: Int = 0,
    val target: Int = 0,
    val color:  String = "",
    val billReference: String = "",
    val destinationConfigurations: String = "",
    val cookingTimeSeq0: Int = 0,
    val categoryBackgroundColour: String = "",
    @Serializable(BlankOnNullStringSerializer::class)
    val lineNote: String = "",
    val variation: String = "",
    @Serializable(BlankOnNullStringSerializer::class)
    val price: String = "",
    val isPriority: Boolean = false,
    @Serializable(InstantIso8601Serializer::class)
    val creationDateTime: Instant = getNow(),
    val sessionUniqueId: String = "",
    @Serializable(InstantIso8601Serializer::class)
    val productionDateTime: Instant = getNow(),
    @Serializable(InstantIso8601Serializer::class)
    val completionDateTime: Instant = getNow(),

    /**
    Stampe già effettuate
     */
    val printCount: Int = 0,
    /**
     * Data e ora dell’ultima stampa (o null)
     */
    val lastPrintedAt: Long? = null,

    /**
    Identificatore del trasferimento (o null)
     */
    val transferId: String? = null,

    override val version: Long = 0L
) : VersionedAggregate
