/*
 * Groups an operator and session with the add-on instance, endpoint lease and address chosen for
 * them.
 */
package it.solvatia.talritec.core.models.operatorrouting

data class OperatorDestination(

    val operatorId: OperatorId,
    val sessionId: OperatorSessionId,
    val addonInstanceId: AddonInstanceId,
    val endpointLeaseId: EndpointLeaseId,
    val address: OperatorDestinationAddress
)
