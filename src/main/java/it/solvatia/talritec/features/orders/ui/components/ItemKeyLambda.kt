package it.solvatia.talritec.features.orders.ui.components

import kotlin.jvm.internal.Lambda

// Maps a list index to the key of the item at that index.
private class ItemKeyLambda(
    private val key: Function1<Any, Any>,
    private val items: List<Any>,
) :
    Lambda<Any?>(1),
    Function1<Int, Any?> {
    /**
     * p1 must be a valid index into items; an out-of-range index throws.
     */
    override fun invoke(p1: Int): Any? {
        return key(items[p1])
    }
}
