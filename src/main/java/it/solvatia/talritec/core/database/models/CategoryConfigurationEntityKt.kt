/*
 * Copies category configurations field by field between the Room row and the domain model.
 */
package it.solvatia.talritec.core.database.models

import it.solvatia.talritec.core.models.CategoryConfiguration

fun CategoryConfigurationEntity.toDomain(): CategoryConfiguration {
    return CategoryConfiguration(
        id = id,
        categoryId = categoryId,
        lineType = lineType,
        colorDescription = colorDescription,
        destinationId = destinationId,
        isPriceVisible = isPriceVisible
    )
}

fun CategoryConfiguration.toEntity(): CategoryConfigurationEntity {
    return CategoryConfigurationEntity(
        id = id ?: 0,
        categoryId = categoryId,
        lineType = lineType,
        colorDescription = colorDescription,
        destinationId = destinationId,
        isPriceVisible = isPriceVisible
    )
}
