package it.solvatia.talritec.core.data.repository

import it.solvatia.talritec.core.models.operatorrouting.Operator
import it.solvatia.talritec.core.models.operatorrouting.OperatorId
import kotlinx.coroutines.flow.Flow

/** Snapshot replacement and lookup of operators. */
interface OperatorRepository {

    /**
     * Replaces the whole operator table with [operators].
     */
    suspend fun replaceSnapshot(operators: List<Operator>)

    /** Returns the operator with the given [id], or `null` when unknown. */
    suspend fun getById(id: OperatorId): Operator?

    /** Observed flow of all operators. */
    fun observeAll(): Flow<List<Operator>>

    /** Snapshot of every operator. */
    suspend fun getAll(): List<Operator>
}
