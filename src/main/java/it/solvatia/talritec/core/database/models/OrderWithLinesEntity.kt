/*
 * Room relation that loads an order row together with every line row whose order_id matches its
 * id.
 */
package it.solvatia.talritec.core.database.models

import androidx.room.Embedded
import androidx.room.Relation

data class OrderWithLinesEntity(
    @Embedded
    val order: OrderEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "order_id"
    )
    val orderLines: List<OrderLineEntity>
)
