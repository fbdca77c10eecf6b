/*
 * Room row for the category_configurations table, tying a category and line type to a color, an
 * optional destination and price visibility.
 */
package it.solvatia.talritec.core.database.models

import androidx.room.Entity
import androidx.room.PrimaryKey
import it.solvatia.talritec.core.models.OrderLineType

@Entity(tableName = "category_configurations")
data class CategoryConfigurationEntity(
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0,
    val categoryId: Int,
    val lineType: OrderLineType,
    val colorDescription: String,
    val destinationId: Int? = null,
    val isPriceVisible: Boolean = false,
)
