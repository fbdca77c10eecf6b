/*
 * Exposes Mcq settings as a Flow of McqConfig, with suspend setters for enablement and the server
 * address.
 */
package it.solvatia.talritec.core.data.repository.preferences

import it.solvatia.talritec.core.models.app.McqConfig
import kotlinx.coroutines.flow.Flow

interface McqConfigRepository {
    val mcqConfig: Flow<McqConfig>

    suspend fun setMcqEnabled(enable: Boolean)
    suspend fun setMcqServerAddress(address: String)
}
