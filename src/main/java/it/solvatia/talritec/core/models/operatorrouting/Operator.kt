/*
 * Holds an operator's id, name and active flag.
 */
package it.solvatia.talritec.core.models.operatorrouting

data class Operator(

    val operatorId: OperatorId,
    val operatorName: String,
    val active: Boolean
)
