/*
 * Converts the order-with-lines Room relation to the domain model and back, mapping the order and
 * each line through their own converters, keeping list order.
 */
@file:JvmName("OrderWithLinesEntityKt")

package it.solvatia.talritec.core.database.models

import it.solvatia.talritec.core.models.OrderWithLines

fun OrderWithLinesEntity.toDomain(): OrderWithLines {
    return OrderWithLines(
        order = this.order.toDomain(),
        lines = this.orderLines.map { it.toDomain() },
    )
}

fun OrderWithLines.toEntity(): OrderWithLinesEntity {
    return OrderWithLinesEntity(
        order = this.order.toEntity(),
        orderLines = this.lines.map { it.toEntity() },
    )
}
