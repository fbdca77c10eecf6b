/*
 * Declares one delivery step that tries to send a frame to an operator and returns the attempt.
 */
package it.solvatia.talritec.core.models.addonruntime

import it.solvatia.talritec.core.models.operatorrouting.OperatorId

interface OperatorMessageTransport {
    fun attemptDelivery(operatorId: OperatorId, message: OperatorMessageFrame): OperatorMessageAttempt
}
