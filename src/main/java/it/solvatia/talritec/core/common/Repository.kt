/*
 * Generic suspend CRUD contract over entities of type T keyed by ID.
 */
package it.solvatia.talritec.core.common

interface Repository<T, ID> {
    suspend fun insert(entity: T)

    suspend fun update(entity: T)

    suspend fun delete(entity: T)

    suspend fun getById(id: ID): T?

    suspend fun insertAll(entities: List<T>)
}
