/*
 * Exposes status settings as a Flow of StatusConfig, updated through suspend setters for the
 * status type, blocking after completion, color overrides and whether status customization is
 * enabled.
 */
package it.solvatia.talritec.core.data.repository.preferences

import it.solvatia.talritec.core.models.app.StatusColorOverrides
import it.solvatia.talritec.core.models.app.StatusConfig
import it.solvatia.talritec.core.models.app.StatusConfigType
import kotlinx.coroutines.flow.Flow

interface StatusConfigRepository {
    val statusConfig: Flow<StatusConfig>

    suspend fun setType(type: StatusConfigType)

    suspend fun setBlockAfterCompletion(blockAfterCompletion: Boolean)
    suspend fun setStatusColorOverrides(overrides: StatusColorOverrides)
    suspend fun setStatusCustomizationEnabled(enabled: Boolean)
}
