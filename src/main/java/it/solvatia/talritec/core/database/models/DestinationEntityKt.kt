/*
 * Maps destinations between Room and the domain model: reading joins in the category
 * configurations, while writing stores only the destination row.
 */
package it.solvatia.talritec.core.database.models

import it.solvatia.talritec.core.models.Destination
import it.solvatia.talritec.core.models.NetConfig

/**
 * The row id fills both the Destination id and the NetConfig destinationId, so the two always
 * agree after a read.
 */
fun DestinationWithCategoryConfigurations.toDomain(): Destination {
    return Destination(
        id = destination.id,
        config = NetConfig(
            destination.host,
            destination.port,
            destination.isCentral,
            destination.description,
            categoryConfigurations.map { it.toDomain() },
            destinationId = destination.id
        )
    )
}

/**
 * The id is taken from config.destinationId, not the outer Destination id. The category
 * configurations are not written by this mapping.
 */
fun Destination.toEntity(): DestinationEntity {
    return DestinationEntity(
        id = config.destinationId,
        host = config.host,
        port = config.port,
        isCentral = config.isCentral,
        description = config.description
    )
}
