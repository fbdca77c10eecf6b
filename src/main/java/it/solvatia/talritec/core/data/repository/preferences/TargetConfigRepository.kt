/*
 * Exposes the selected target modes as a Flow of sets, changed one mode at a time through update.
 */
package it.solvatia.talritec.core.data.repository.preferences

import it.solvatia.talritec.core.models.TargetMode
import kotlinx.coroutines.flow.Flow

interface TargetConfigRepository {
    val selectedTargets: Flow<Set<TargetMode>>

    suspend fun update(target: TargetMode, enabled: Boolean)
}
