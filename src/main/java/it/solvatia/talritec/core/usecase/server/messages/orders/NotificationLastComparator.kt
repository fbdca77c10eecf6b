package it.solvatia.talritec.core.usecase.server.messages.orders

import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderLineType

/**
 * Comparatore che ordina le [OrderLine] con `type != NOTIFICATION`
 * PRIMA delle `type == NOTIFICATION`.
 */
private class NotificationLastComparator<T : OrderLine> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int {
        val n1 = o1.type == OrderLineType.NOTIFICATION
        val n2 = o2.type == OrderLineType.NOTIFICATION
        // false sorts before true, so non-NOTIFICATION lines come first; two lines of the same
        // kind compare as 0, so a stable sort keeps their order.
        return n1.compareTo(n2)
    }
}
