package it.solvatia.talritec.core.usecase.server.messages.orders.neworder.transfert

import it.solvatia.talritec.core.models.OrderLineType

/**
 * Only these line types take part in a transfer; any other type is ignored.
 */
private fun OrderLineType.isTransferActionable(): Boolean = when (this) {
    OrderLineType.ORDER_LINE,
    OrderLineType.UNSET,
    OrderLineType.NOTIFICATION -> true

    else -> false
}

/**
 * A stored value is returned as is; the default is used only when the key has no entry.
 */
private fun <K, V : Any> Map<K, V>.getOrDefaultCompat(key: K, defaultValue: V): V =
    get(key) ?: defaultValue

private fun <K, V : Any> MutableMap<K, V>.mergeCompat(key: K, value: V, remappingFunction: (V, V) -> V) {
    val current = get(key)
    // The first value for a key is stored unchanged; later ones are combined with the current
    // value.
    put(key, if (current == null) value else remappingFunction(current, value))
}
