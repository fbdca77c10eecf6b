/*
 * Result of decoding an operator message acknowledgement: either the accepted frame or a rejection
 * carrying an ErrorFrame.
 */
package it.solvatia.talritec.core.models.addonruntime

sealed interface OperatorMessageAckDecodeResult {
    data class Accepted(val frame: OperatorMessageAckFrame) : OperatorMessageAckDecodeResult

    data class Rejected(val error: ErrorFrame) : OperatorMessageAckDecodeResult
}
