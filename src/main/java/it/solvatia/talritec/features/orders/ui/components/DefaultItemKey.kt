package it.solvatia.talritec.features.orders.ui.components

import kotlin.jvm.internal.Lambda

// Default lazy-list lambda that yields no value for an item.
private object DefaultItemKey :
    Lambda<Any?>(1),
    Function1<Any, Any?> {
    /**
     * Returning null for every item leaves the list without a custom key for it.
     */
    override fun invoke(p1: Any): Any? {
        return null
    }
}
