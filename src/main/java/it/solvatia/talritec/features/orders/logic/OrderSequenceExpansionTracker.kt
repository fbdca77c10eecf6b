/*
 * Tracks a manually expanded sequence for each order id, set by clicks and exposed as a StateFlow.
 * onSequenceClick toggles the override for one order. onOrdersObserved compares each order's
 * active sequence and completion with the snapshot saved by the previous call, then drops
 * overrides that a sequence change or a fresh completion has made stale. The two private fields
 * hold that snapshot, so each call depends on the one before.
 */
package it.solvatia.talritec.features.orders.logic

import it.solvatia.talritec.core.models.OrderWithLines

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class OrderSequenceExpansionTracker {

    private var lastSequencesByOrder: Map<Int, Int> =
        emptyMap()

    private var completedActiveByOrder: Set<Int> =
        emptySet()

    private val _expandedSequencesByOrder =
        MutableStateFlow<Map<Int, Int>>(emptyMap())

    val expandedSequencesByOrder: StateFlow<Map<Int, Int>> =
        _expandedSequencesByOrder.asStateFlow()

    fun onOrdersObserved(orders: List<OrderWithLines>) {
        val currentSequencesByOrder =
            orders.associate { order ->
                order.order.id to order.order.sequence
            }

        // An order id missing from the last snapshot counts as changed because the lookup yields
        // null, so the first observation clears any click made before it.
        val changedOrderIds = currentSequencesByOrder.keys.filter { orderId ->
            lastSequencesByOrder[orderId] != currentSequencesByOrder[orderId]
        }.toSet()

        val completedActiveOrderIds = orders.filter { order ->
            isSequenceFullyCompleted(
                lines = order.lines,
                sequence = order.order.sequence
            )
        }.map { order ->
            order.order.id
        }.toSet()

        // Keeps only orders whose active sequence has become fully completed since the last call;
        // an order that stays completed is not removed again, so a later click can still reopen
        // it.
        val newlyCompletedActiveOrderIds =
            completedActiveOrderIds - completedActiveByOrder

        _expandedSequencesByOrder.update { currentExpandedSequences ->

            currentExpandedSequences

                // La sequenza attiva cambiata azzera l'override manuale visibile.
                .minus(changedOrderIds)

                // Se la sequenza attiva è appena stata completata,
                // l'override manuale corrispondente non deve riaprirla.
                .minus(
                    newlyCompletedActiveOrderIds.filter { orderId ->
                        currentExpandedSequences[orderId] == currentSequencesByOrder[orderId]
                    }.toSet()
                )
        }

        lastSequencesByOrder = currentSequencesByOrder
        completedActiveByOrder = completedActiveOrderIds
    }

    fun onSequenceClick(orderId: Int, sequence: Int) {
        _expandedSequencesByOrder.update { currentExpandedSequences ->
            if (currentExpandedSequences[orderId] != sequence) {

                /*
                 * Click su una sequenza diversa da quella espansa manualmente:
                 * diventa il nuovo override dell'ordine.
                 */
                currentExpandedSequences + (orderId to sequence)

            } else {

                /*
                 * Click sulla sequenza già mostrata: l'override viene rimosso.
                 */
                currentExpandedSequences - orderId
            }
        }
    }
}
