/*
 * Converts between the stored OrderEntity and the domain Order in both directions, copying each
 * field by the same name except two. The sync marker changeId is exposed as the domain version,
 * and the operator id is kept as a nullable raw string in the entity but wrapped in OperatorId on
 * the domain side. Because several OrderEntity fields have defaults, a field left out of the
 * entity constructor call would silently take its default instead of failing to compile.
 */
@file:JvmName("OrderEntityKt")

package it.solvatia.talritec.core.database.models

import it.solvatia.talritec.core.models.Order
import it.solvatia.talritec.core.models.operatorrouting.OperatorId

/**
 * Maps OrderEntity to domain Order.
 */
fun OrderEntity.toDomain(): Order {
    // A null operatorId stays null; otherwise the string is wrapped, so an entity with changeId 5
    // yields an Order with version 5.
    return Order(
        id = id,
        resourceId = resourceId,
        resourceDescription = resourceDescription,
        operatorName = operatorName,
        creationDateTime = creationDateTime,
        completionDateTime = completionDateTime,
        target = target,
        status = status,
        sequence = sequence,
        destinationId = destinationId,
        referenceId = referenceId,
        destinationDescription = destinationDescription,
        resourceNotes = resourceNotes,
        waiterNotified = waiterNotified,
        covertNumber = covertNumber,
        deliveryDateTime = deliveryDateTime,
        orderDeliveryService = orderDeliveryService,
        takeAwayOrderId = takeAwayOrderId,
        tableIdentifier = tableIdentifier,
        fulfillmentJson = fulfillmentJson,
        sessionUniqueId = sessionUniqueId,
        version = changeId,
        operatorId = operatorId?.let { OperatorId(it) }
    )
}

/**
 * Maps domain Order to OrderEntity.
 */
fun Order.toEntity(): OrderEntity {
    // The two renamed fields go back the other way: version feeds changeId, and operatorId is
    // unwrapped through its value, staying null when absent.
    return OrderEntity(
        id = id,
        resourceId = resourceId,
        resourceDescription = resourceDescription,
        operatorName = operatorName,
        creationDateTime = creationDateTime,
        completionDateTime = completionDateTime,
        target = target,
        status = status,
        sequence = sequence,
        destinationId = destinationId,
        referenceId = referenceId,
        destinationDescription = destinationDescription,
        resourceNotes = resourceNotes,
        waiterNotified = waiterNotified,
        covertNumber = covertNumber,
        deliveryDateTime = deliveryDateTime,
        orderDeliveryService = orderDeliveryService,
        takeAwayOrderId = takeAwayOrderId,
        tableIdentifier = tableIdentifier,
        fulfillmentJson = fulfillmentJson,
        sessionUniqueId = sessionUniqueId,
        changeId = version,
        operatorId = operatorId?.value
    )
}
