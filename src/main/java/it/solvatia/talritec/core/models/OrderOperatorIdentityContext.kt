/*
 * Tells decideOrderOperatorIdentity whether to adopt an operator on an order that has none.
 */
package it.solvatia.talritec.core.models

enum class OrderOperatorIdentityContext {
    NORMAL,
    ALREADY_APPLIED_TRANSFER_REPLAY,
}
