/*
 * Contract for destinations on top of the Int-keyed Repository: bulk deletion, one-shot and Flow
 * reads of all destinations, and a name lookup by id.
 */
package it.solvatia.talritec.core.data.repository

import it.solvatia.talritec.core.common.Repository
import it.solvatia.talritec.core.models.Destination
import kotlinx.coroutines.flow.Flow

interface DestinationRepository : Repository<Destination, Int> {
    suspend fun deleteAll()

    suspend fun getAll(): List<Destination>

    fun getAllAsFlow(): Flow<List<Destination>>

    /** Getting destination name from its id */
    suspend fun getNameById(id: Int): String
}
