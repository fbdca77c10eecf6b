/*
 * Directory record of one operator; a false isRoutable fails resolution permanently.
 */
package it.solvatia.talritec.core.models.operatorrouting

data class OperatorRoutingEntry(
    val operatorId: OperatorId,
    val operatorName: String,
    val isRoutable: Boolean,
)
