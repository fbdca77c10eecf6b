/*
 * Exposes the set of selected TargetMode values and toggles single modes by forwarding to an
 * injected TargetModeFilterDataSource.
 */
package it.solvatia.talritec.core.data.repository.preferences.infrastructure

import it.solvatia.talritec.core.data.repository.preferences.TargetConfigRepository
import it.solvatia.talritec.core.datastore.TargetModeFilterDataSource
import it.solvatia.talritec.core.models.TargetMode
import jakarta.inject.Inject
import kotlinx.coroutines.flow.Flow

internal class TargetConfigRepositoryImpl @Inject constructor(
    private val dataSource: TargetModeFilterDataSource
) : TargetConfigRepository {

    override val selectedTargets: Flow<Set<TargetMode>> = dataSource.selectedTargets

    /**
     * Each call changes one target, with enabled passed as given, so adding or removing several
     * modes takes one call each.
     */
    override suspend fun update(target: TargetMode, enabled: Boolean) {
        dataSource.update(target, enabled)
    }
}
