/*
 * Contract for plain messages: the Int-keyed Repository operations plus a Flow that emits the list
 * of messages.
 */
package it.solvatia.talritec.core.data.repository

import it.solvatia.talritec.core.common.Repository
import it.solvatia.talritec.core.models.PlainMessage
import kotlinx.coroutines.flow.Flow

interface PlainMessageRepository : Repository<PlainMessage, Int> {
    fun getObservableMessages(): Flow<List<PlainMessage>>
}
