/*
 * Exposes use-case settings as a Flow of UseCaseConfig, with suspend setters for the functionality
 * mode and the lines configuration.
 */
package it.solvatia.talritec.core.data.repository.preferences

import it.solvatia.talritec.core.models.usecase.FunctionalityMode
import it.solvatia.talritec.core.models.usecase.LinesConfig
import it.solvatia.talritec.core.models.usecase.UseCaseConfig
import kotlinx.coroutines.flow.Flow

interface UseCaseConfigRepository {
    val useCaseConfig: Flow<UseCaseConfig>

    suspend fun setFunctionalityMode(mode: FunctionalityMode)

    suspend fun setLinesConfig(config: LinesConfig)
}
