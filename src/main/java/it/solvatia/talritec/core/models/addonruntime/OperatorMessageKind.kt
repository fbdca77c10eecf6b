/*
 * Kinds an operator message payload can have, and WAITER_CALL is the only value defined.
 */
package it.solvatia.talritec.core.models.addonruntime

import kotlinx.serialization.Serializable

@Serializable
enum class OperatorMessageKind {
    WAITER_CALL,
}
