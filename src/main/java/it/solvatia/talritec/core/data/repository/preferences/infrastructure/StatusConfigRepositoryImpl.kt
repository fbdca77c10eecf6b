/*
 * Exposes status-display preferences by forwarding writes to an injected StatusConfigDataSource
 * and republishing its StatusConfig flow unchanged.
 */
package it.solvatia.talritec.core.data.repository.preferences.infrastructure

import it.solvatia.talritec.core.data.repository.preferences.StatusConfigRepository
import it.solvatia.talritec.core.datastore.StatusConfigDataSource
import it.solvatia.talritec.core.models.app.StatusColorOverrides
import it.solvatia.talritec.core.models.app.StatusConfig
import it.solvatia.talritec.core.models.app.StatusConfigType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class StatusConfigRepositoryImpl @Inject constructor(
    private val statusConfigDataSource: StatusConfigDataSource
) : StatusConfigRepository {
    override val statusConfig: Flow<StatusConfig> = statusConfigDataSource.statusConfig

    override suspend fun setType(type: StatusConfigType) {
        statusConfigDataSource.setType(type)
    }

    /**
     * The repository's setBlockAfterCompletion maps onto the data source's
     * setBlockProgressionAfterCompletion, so a rename on either side must keep this call in step.
     */
    override suspend fun setBlockAfterCompletion(blockAfterCompletion: Boolean) {
        statusConfigDataSource.setBlockProgressionAfterCompletion(blockAfterCompletion)
    }

    /**
     * The whole StatusColorOverrides value is passed in a single call, and this class does not
     * merge it with any stored overrides.
     */
    override suspend fun setStatusColorOverrides(overrides: StatusColorOverrides) {
        statusConfigDataSource.setStatusColorOverrides(overrides)
    }

    override suspend fun setStatusCustomizationEnabled(enabled: Boolean) {
        statusConfigDataSource.setStatusCustomizationEnabled(enabled)
    }
}
