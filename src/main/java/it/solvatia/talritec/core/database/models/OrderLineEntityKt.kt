package it.solvatia.talritec.core.database.models

import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderLineStatus

/**
 * Throws NoSuchElementException when the stored status matches no OrderLineStatus value. The
 * background colour derives from the single stored color.
 */
fun OrderLineEntity.toDomain(): OrderLine {
    // The status is found by a linear search of OrderLineStatus entries for the first whose value
    // equals the stored Int. The entity's changeId is carried over as the domain version.
    return OrderLine(
        id = id,
        productId = productId,
        externalId = externalId,
        orderId = orderId,
        quantity = quantity,
        description = description,
        status = OrderLineStatus.entries.first { it.value == status },
        type = type,
        sequence = sequence,
        cookingTime = cookingTime,
        categoryId = categoryId,
        target = target,
        categoryBackgroundColour = adaptColor(color),
        billReference = billReference,
        destinationConfigurations = destinationConfigurations,
        cookingTimeSeq0 = cookingTimeSeq0,
        lineNote = lineNote,
        price = price,
        isPriority = isPriority,
        creationDateTime = creationDateTime,
        sessionUniqueId = sessionUniqueId,
        productionDateTime = productionDateTime,
        completionDateTime = completionDateTime,
        printCount = printCount,
        lastPrintedAt = lastPrintedAt,
        transferId = transferId,
        version = changeId
    )
}

// Stored colors have no leading '#'; a blank color maps to an empty string.
private fun adaptColor(color: String): String {
    // For example, "FF0000" becomes "#FF0000". Both "" and "  " turn into null through ifBlank, so
    // let is skipped and orEmpty yields "".
    return color.ifBlank { null }?.let { "#$it" }.orEmpty()
}

/**
 * Builds the entity for storage. The status is written back as its Int value, the colour loses one
 * leading '#' through restoreColor, and version is stored as changeId.
 */
fun OrderLine.toEntity(): OrderLineEntity {
    return OrderLineEntity(
        id = id,
        productId = productId,
        externalId = externalId,
        orderId = orderId,
        quantity = quantity,
        description = description,
        status = status.value,
        type = type,
        sequence = sequence,
        cookingTime = cookingTime,
        categoryId = categoryId,
        target = target,
        color = categoryBackgroundColour.restoreColor(),
        billReference = billReference,
        destinationConfigurations = destinationConfigurations,
        cookingTimeSeq0 = cookingTimeSeq0,
        lineNote = lineNote,
        price = price,
        isPriority = isPriority,
        creationDateTime = creationDateTime,
        sessionUniqueId = sessionUniqueId,
        productionDateTime = productionDateTime,
        completionDateTime = completionDateTime,
        printCount = printCount,
        lastPrintedAt = lastPrintedAt,
        transferId = transferId,
        changeId = version
    )
}

/**
 * Removes only a single leading '#'. "#FF0000" gives "FF0000" and "##AB" gives "#AB", while a
 * string without '#', including "", is returned as it is.
 */
private fun String.restoreColor(): String {
    return if (startsWith("#")) {
        substring(1)
    } else {
        this
    }
}
