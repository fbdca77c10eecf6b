package it.solvatia.talritec.core.models.operatorrouting

/**
 * A session that declares that an operator is active on a concrete add-on instance.
 */
data class OperatorSession(
    val sessionId: OperatorSessionId,
    val operatorId: OperatorId,
    val addonInstanceId: AddonInstanceId,
    val isActive: Boolean,
)
