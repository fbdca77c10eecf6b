package it.solvatia.talritec.features.messages

import it.solvatia.talritec.core.models.PlainMessage

/**
 * Messages sharing sender, content, creation time and destination show once, as the member with
 * the highest id; every id in the group stays listed under its key so all can be acted on
 * together.
 */
internal fun List<PlainMessage>.collapseDuplicates(): VisibleMessages {
    val groups = groupBy { it.toMessageKey() }
    val visibleItems = groups.values.map { group ->
        group.maxBy { it.id }
    }
    val backingIdsByKey = groups.mapValues { (_, group) ->
        group.map { it.id }
    }

    return VisibleMessages(
        messages = visibleItems,
        backingIdsByKey = backingIdsByKey
    )
}

internal fun PlainMessage.toMessageKey(): MessageKey {
    return MessageKey(
        sender = sender,
        content = content,
        creationDateTime = creationDateTime,
        destinationId = destinationId
    )
}
