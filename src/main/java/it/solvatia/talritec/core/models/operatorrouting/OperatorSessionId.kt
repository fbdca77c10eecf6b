package it.solvatia.talritec.core.models.operatorrouting

/** Stable identifier for an operator session. */
@JvmInline
value class OperatorSessionId private constructor(
    val value: String,
)
