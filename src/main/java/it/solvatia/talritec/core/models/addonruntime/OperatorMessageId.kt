/*
 * Wraps a message id string, and OperatorMessageFrame checks its value with isValidMessageId.
 */
package it.solvatia.talritec.core.models.addonruntime

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class OperatorMessageId(val value: String)
