/*
 * Small pure helpers for new orders: a divided-mode check, a header sequence reset to zero outside
 * 0 to 99, and a "session:reference" key.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder

import it.solvatia.talritec.core.models.usecase.FunctionalityMode

object NewOrderRules {
    fun isDivided(mode: FunctionalityMode): Boolean =
        mode == FunctionalityMode.DIVIDED_ORDER

    fun sanitizeHeaderSequence(sequence: Int): Int =
        if (sequence in 0..99) sequence else 0

    fun groupKey(sessionUniqueId: String, referenceId: Int): String =
        "$sessionUniqueId:$referenceId"
}
