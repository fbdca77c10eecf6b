/*
 * Models the three outcomes of resolving an operator: a direct destination, a temporary
 * unreachability reason, or a permanent invalidity reason.
 */
package it.solvatia.talritec.core.models.operatorrouting

sealed interface OperatorDestinationResolution {
    data class Direct(val destination: OperatorDestination) : OperatorDestinationResolution

    data class TemporarilyUnreachable(
        val reason: TemporarilyUnreachableReason
    ) : OperatorDestinationResolution

    data class PermanentlyInvalid(
        val reason: PermanentlyInvalidReason
    ) : OperatorDestinationResolution
}
