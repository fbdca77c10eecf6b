package it.solvatia.talritec.core.models.operatorrouting

/** Stable identifier for an operator session. */
@JvmInline
value class OperatorSessionId(
    val value: String,
)
