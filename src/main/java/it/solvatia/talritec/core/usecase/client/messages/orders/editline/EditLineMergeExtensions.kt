package it.solvatia.talritec.core.usecase.client.messages.orders.editline

import it.solvatia.talritec.core.models.OrderLine

/**
 * Two lines are the same line when externalId, sessionUniqueId and creationDateTime all match; id
 * is not compared here.
 */
fun OrderLine.hasSameStableLineKey(other: OrderLine): Boolean =
    externalId == other.externalId &&
        sessionUniqueId == other.sessionUniqueId &&
        creationDateTime == other.creationDateTime

/**
 * A version of 0 always counts as newer, so an unversioned edit is never rejected as stale.
 */
fun OrderLine.isNewerServerEditThan(local: OrderLine): Boolean =
    version == 0L || version > local.version

/**
 * With a shared server database, an equal version also counts as fresh.
 */
fun OrderLine.isFreshServerEditFor(
    local: OrderLine,
    sharesServerDatabase: Boolean,
): Boolean =
    isNewerServerEditThan(local) ||
        (sharesServerDatabase && version == local.version)

/**
 * Returns the local lines in edited order, one per edited line that finds a match; unmatched
 * edited lines are dropped.
 */
internal fun List<OrderLine>.selectEditedLocalLines(
    edited: List<OrderLine>,
): List<OrderLine> {
    if (edited.isEmpty()) return emptyList()
    val matchedLocalIds = mutableSetOf<Int>()
    return edited.mapNotNull { editedLine ->
        val local = firstOrNull {
            it.id !in matchedLocalIds && it.id == editedLine.id &&
                editedLine.hasSameStableLineKey(it)
        } ?: firstOrNull {
            it.id !in matchedLocalIds && editedLine.hasSameStableLineKey(it)
        }
        if (local == null) {
            null
        } else {
            matchedLocalIds += local.id
            local
        }
    }
}

/**
 * For every local line, takes the matching copy from [edited] when present and keeps the local line
 * otherwise; lines absent from [edited] are left untouched.
 *
 * An edited line matches a local line first by id together with its stable key (`externalId` +
 * `sessionUniqueId` + `creationDateTime`). Failing that, it may match by stable key alone, in which
 * case the edited copy keeps the local row's `id` and `orderId`. An edited line whose id and stable
 * key already match some local row is never adopted this way. Each edited line is used at most once.
 */
internal fun List<OrderLine>.mergeWith(
    edited: List<OrderLine>,
): List<OrderLine> {
    if (edited.isEmpty()) return this
    val matchedLocalIds = mutableSetOf<Int>()
    // Indices into edited of lines whose id and key both match some local row; these are kept out
    // of key-only adoption.
    val localIndicesWithLiveKey = edited.withIndex().filter { (_, editedLine) ->
        any { local ->
            local.id == editedLine.id && editedLine.hasSameStableLineKey(local)
        }
    }.mapTo(mutableSetOf()) { it.index }
    return map { local ->
        val index = edited.indexOfFirstIndexed { index, candidate ->
            candidate.id !in matchedLocalIds && candidate.id == local.id &&
                candidate.hasSameStableLineKey(local)
        }
        if (index == -1) {
            // Fall back to the stable key alone; the adopted copy keeps the local row's id and orderId.
            val adoptedIndex = edited.indices.firstOrNull { editedIndex ->
                val editedLine = edited[editedIndex]
                // Both checks stop one edited line from replacing two local rows.
                editedLine.id !in matchedLocalIds && editedIndex !in localIndicesWithLiveKey &&
                    editedLine.hasSameStableLineKey(local)
            } ?: -1
            if (adoptedIndex == -1) local else edited[adoptedIndex].also {
                matchedLocalIds += it.id
            }.copy(id = local.id, orderId = local.orderId).withLocalPrintState(local)
        } else edited[index].also { matchedLocalIds += it.id }.withLocalPrintState(local)
    }
}

/**
 * A stale edited copy yields the local line unchanged, even when it matched.
 */
private fun OrderLine.withLocalPrintState(localLine: OrderLine): OrderLine =
    if (isNewerServerEditThan(localLine)) {
        // Keep the highest print count and the local last print time.
        copy(
            printCount = maxOf(printCount, localLine.printCount),
            lastPrintedAt = localLine.lastPrintedAt,
        )
    } else {
        // The edited copy is not newer than the local line, so the local line is kept.
        localLine
    }

private inline fun <T> List<T>.indexOfFirstIndexed(
    predicate: (Int, T) -> Boolean,
): Int {
    forEachIndexed { index, element -> if (predicate(index, element)) return index }
    return -1
}
