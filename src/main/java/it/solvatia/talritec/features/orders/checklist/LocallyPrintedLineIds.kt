/*
 * Wraps a set of line ids for membership checks with `in`. from() returns the shared Empty
 * instance for empty input and stores toSet() of any other set.
 */
package it.solvatia.talritec.features.orders.checklist

class LocallyPrintedLineIds private constructor(
    private val ids: Set<Int>
) {

    operator fun contains(id: Int): Boolean =
        ids.contains(id)

    companion object {

        val Empty =
            LocallyPrintedLineIds(emptySet())

        fun from(ids: Set<Int>): LocallyPrintedLineIds =
            if (ids.isEmpty()) {
                Empty
            } else {
                LocallyPrintedLineIds(ids.toSet())
            }
    }
}
