/*
 * Splits a transferred quantity among order line statuses recorded in a snapshot and returns one
 * allocation per piece. When the snapshot has per-line states, they are consumed in list order and
 * keep their print data. Otherwise the per-status totals are consumed in TRANSFERABLE_STATES order
 * with default print data. Bad numbers fail through require, while an unsupported state or a total
 * that differs from the moved quantity fails through check.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder.transfert

import it.solvatia.talritec.core.models.OrderLineStatus

import javax.inject.Inject
import kotlin.math.abs

class TransferStateAllocationPolicy @Inject constructor() {
    private companion object {
        /**
         * Only these statuses may hold more than EPSILON of quantity. The fallback path drains
         * them in this order, so REQUESTED is filled first and COMPLETED last.
         */
        val TRANSFERABLE_STATES = listOf(
            OrderLineStatus.REQUESTED,
            OrderLineStatus.REQUESTED_PROCESSING,
            OrderLineStatus.TO_BE_PROCESSED,
            OrderLineStatus.PROCESSING,
            OrderLineStatus.COMPLETED,
        )
        /**
         * Absolute tolerance for floating-point sums and comparisons; any amount at or below it
         * counts as zero.
         */
        const val EPSILON = 0.000001
    }

    fun allocate(
        snapshot: TransferStateSnapshot,
        movedQuantity: Double,
    ): List<TransferStateAllocation> {

        requireValidQuantity(movedQuantity, "moved quantity")

        // The per-status totals are checked even when the per-line path below is taken.
        snapshot.quantitiesByStatus.forEach { (status, quantity) ->
            requireValidQuantity(quantity, "snapshot quantity for $status")
            check(quantity <= EPSILON || status in TRANSFERABLE_STATES) {
                "Unsupported transfer state: $status"
            }
        }

        if (snapshot.lineStates.isNotEmpty()) {
            snapshot.lineStates.forEach { lineState ->
                requireValidQuantity(lineState.quantity, "snapshot line quantity for ${lineState.status}")
                require(lineState.printCount >= 0) {
                    "Invalid snapshot print count: ${lineState.printCount}"
                }
                check(lineState.quantity <= EPSILON || lineState.status in TRANSFERABLE_STATES) {
                    "Unsupported transfer state: ${lineState.status}"
                }
            }

            val availableQuantity = snapshot.lineStates.sumOf { it.quantity }
            // The whole available quantity must move: with lines of 2.0 and 3.0, a move of 5.0
            // passes and a move of 4.0 fails here.
            check(abs(availableQuantity - movedQuantity) <= EPSILON) {
                "Transfer quantity mismatch: requested=$movedQuantity available=$availableQuantity"
            }

            var remainingQuantity = movedQuantity
            return buildList {
                snapshot.lineStates.forEach { lineState ->
                    if (remainingQuantity <= EPSILON) return@forEach

                    // Greedy first fit in list order. Because the totals match, each line is taken
                    // in full up to the tolerance, for example 2.0 and then 3.0.
                    val allocatedQuantity = minOf(lineState.quantity, remainingQuantity)
                    // A piece of at most EPSILON, such as a zero line in a non-transferable
                    // status, produces no allocation.
                    if (allocatedQuantity > EPSILON) {
                        add(
                            TransferStateAllocation(
                                status = lineState.status,
                                quantity = allocatedQuantity,
                                printCount = lineState.printCount,
                                lastPrintedAt = lineState.lastPrintedAt,
                            )
                        )
                        remainingQuantity -= allocatedQuantity
                    }
                }
            }
        }

        // Without per-line data, allocate from the per-status totals in transfer order.
        val availableQuantity = TRANSFERABLE_STATES.sumOf { status ->
            snapshot.quantitiesByStatus[status].orZero()
        }
        // Statuses outside TRANSFERABLE_STATES are left out of this sum, and the checks above hold
        // each of them to at most EPSILON.
        check(abs(movedQuantity - availableQuantity) <= EPSILON) {
            "Transfer quantity mismatch: requested=$movedQuantity available=$availableQuantity"
        }

        var remainingQuantity = movedQuantity
        return buildList {
            TRANSFERABLE_STATES.forEach { status ->
                if (remainingQuantity <= EPSILON) return@forEach
                val allocatedQuantity = minOf(snapshot.quantitiesByStatus[status].orZero(), remainingQuantity)
                if (allocatedQuantity > EPSILON) {
                    // Per-status allocations keep the default print count of zero and no print
                    // time.
                    add(TransferStateAllocation(status, allocatedQuantity))
                    remainingQuantity -= allocatedQuantity
                }
            }
        }
    }

    // Quantities must be finite and not negative beyond the rounding tolerance.
    private fun requireValidQuantity(quantity: Double, label: String) {
        require(quantity.isFinite() && quantity >= -EPSILON) {
            "Invalid $label: $quantity"
        }
    }

    /**
     * A status missing from the map counts as 0.0.
     */
    private fun Double?.orZero(): Double = this ?: 0.0
}
