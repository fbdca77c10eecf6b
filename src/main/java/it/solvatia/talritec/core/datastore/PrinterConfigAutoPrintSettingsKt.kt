/*
 * Replaces the stored set of plain-message event types that should auto-print, storing each one as
 * its enum name.
 */
package it.solvatia.talritec.core.datastore

import it.solvatia.talritec.core.models.PlainMessageEventType

/**
 * The field is cleared before names are added, so the new set replaces the old one. UNKNOWN is
 * dropped, and sorting gives a stored order that does not depend on the order in which the set
 * iterates.
 */
suspend fun PrinterConfigDataSource.setAutoPrintPlainMessageEventTypes(
    eventTypes: Set<PlainMessageEventType>,
) = updateReceiptSettings { proto: PrinterConfigProto ->
    proto.toBuilder()
        .clearAutoPrintPlainMessageEventTypes()
        .addAllAutoPrintPlainMessageEventTypes(
            eventTypes
                .filter { it != PlainMessageEventType.UNKNOWN }
                .map { it.name }
                .sorted(),
        )
        .build()
}
