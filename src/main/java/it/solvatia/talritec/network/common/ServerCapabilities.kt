/*
 * Keeps each capability identifier as a const String in one object, so callers share one spelling
 * and can use the values where compile-time constants are required.
 */
package it.solvatia.talritec.network.common

/**
 * JSON-RPC capability identifiers.
 */
object ServerCapabilities {
    const val TYPED_MESSAGE_EVENT = "typedMessageEvent"
    const val TRANSFER_STATE_PRESERVATION = "transferStatePreservation"
    const val LINE_NOTE = "lineNote"
    const val LINE_PRICE = "linePrice"
    const val LINE_PRIORITY = "linePriority"
    const val OPERATOR_IDENTITY = "operatorIdentity"
    const val CATEGORY_PRICE_VISIBILITY = "categoryPriceVisibility"
}
