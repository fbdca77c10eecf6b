/*
 * Exposes use-case settings as a Flow and passes the functionality mode and lines configuration
 * straight to UseCaseDataSource. It holds no state and does no validation, so a setter's effect
 * depends entirely on the data source.
 */
package it.solvatia.talritec.core.data.repository.preferences.infrastructure

import it.solvatia.talritec.core.data.repository.preferences.UseCaseConfigRepository
import it.solvatia.talritec.core.datastore.UseCaseDataSource
import it.solvatia.talritec.core.models.usecase.FunctionalityMode
import it.solvatia.talritec.core.models.usecase.LinesConfig
import it.solvatia.talritec.core.models.usecase.UseCaseConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class UseCaseConfigRepositoryImpl @Inject constructor(
    private val useCaseDataSource: UseCaseDataSource
) : UseCaseConfigRepository {

    override val useCaseConfig: Flow<UseCaseConfig> = useCaseDataSource.useCaseConfig


    override suspend fun setFunctionalityMode(mode: FunctionalityMode) {
        useCaseDataSource.setFunctionalityMode(mode)

    }

    /**
     * The whole LinesConfig is handed over as one value and is not merged with the current
     * configuration here.
     */
    override suspend fun setLinesConfig(config: LinesConfig) {
        useCaseDataSource.setLinesConfig(config)
    }
}
