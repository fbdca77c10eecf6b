package it.solvatia.talritec.features.orders.logic

import it.solvatia.talritec.core.models.OrderTarget
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.models.TargetMode
import it.solvatia.talritec.core.models.normalizedTargetModeOrder

/**
 * Raggruppa visivamente gli ordini per modalità solo se abilitato.
 * Gli ordini il cui target non corrisponde a nessuna modalità finiscono in coda.
 * Ordine di arrivo preservato all'interno di ciascun gruppo.
 */
fun groupOrdersByTargetMode(
    orders: List<OrderWithLines>,
    enabled: Boolean,
    targetModeOrder: List<TargetMode>
): List<OrderWithLines> {
    // When grouping is off, the input list is returned unchanged.
    if (!enabled) return orders

    // A linked map keeps arrival order within each group. The null key collects orders whose
    // target matches no mode.
    val byMode = linkedMapOf<TargetMode?, MutableList<OrderWithLines>>()

    for (order in orders) {
        val mode = order.order.target.toTargetModeOrNull()
        byMode.getOrPut(mode) { mutableListOf() }.add(order)
    }

    val result = ArrayList<OrderWithLines>(orders.size)

    // Groups are emitted in the normalized mode order. Modes with no orders are skipped.
    for (mode in normalizedTargetModeOrder(targetModeOrder)) {
        byMode[mode]?.let(result::addAll)
    }

    // Orders with no matching mode always go last.
    byMode[null]?.let(result::addAll)

    return result
}

/**
 * The match is by exact enum name, so a target with no TargetMode of the same name gives null.
 */
fun OrderTarget.toTargetModeOrNull(): TargetMode? =
    TargetMode.entries.firstOrNull { it.name == name }
