/*
 * Converts operators between the Room row and the domain model, wrapping the stored string id in
 * OperatorId on read and unwrapping it on write.
 */
package it.solvatia.talritec.core.database.models

import it.solvatia.talritec.core.models.operatorrouting.Operator
import it.solvatia.talritec.core.models.operatorrouting.OperatorId

fun OperatorEntity.toDomain() : Operator {
    return Operator(OperatorId(operatorId), operatorName, active)
}

fun Operator.toEntity() : OperatorEntity {
    return OperatorEntity(operatorId.value, operatorName, active)
}
