/*
 * Read model that Room fills by loading a destination row and then every category configuration
 * whose destinationId equals that row's id.
 */
package it.solvatia.talritec.core.database.models

import androidx.room.Embedded
import androidx.room.Relation

data class DestinationWithCategoryConfigurations(
    @Embedded val destination: DestinationEntity,
    @Relation(
        parentColumn = "id",
        entityColumn = "destinationId"
    )
    val categoryConfigurations: List<CategoryConfigurationEntity>
)
