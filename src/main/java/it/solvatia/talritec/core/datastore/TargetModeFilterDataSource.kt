/*
 * Exposes the enabled target modes as a Flow of sets and toggles single modes, backed by a
 * DataStore holding a repeated TargetModeProto list. Reading maps each stored value to the domain
 * TargetMode. Updating rewrites the whole list inside updateData, so each change is applied to the
 * latest stored value.
 */
package it.solvatia.talritec.core.datastore

import androidx.datastore.core.DataStore

import it.solvatia.talritec.core.datastore_proto.TargetModeFilterProto
import it.solvatia.talritec.core.datastore_proto.TargetModeProto
import it.solvatia.talritec.core.models.TargetMode

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class TargetModeFilterDataSource @Inject constructor(
	private val dataStore: DataStore<TargetModeFilterProto>
) {
	val selectedTargets: Flow<Set<TargetMode>> = dataStore.data
		.map {
			it.filtersList.map { filter ->
				when (filter) {
					TargetModeProto.EAT_IN -> TargetMode.EAT_IN
					TargetModeProto.TAKE_AWAY -> TargetMode.TAKE_AWAY
					TargetModeProto.DELIVERY -> TargetMode.DELIVERY
					else -> TargetMode.EAT_IN
				}
			}.toSet()
		}

	suspend fun update(target: TargetMode, enabled: Boolean) {
		dataStore.updateData { settings ->
			val filters = settings.filtersList.toMutableList()
			val targetProto = when (target) {
				TargetMode.EAT_IN -> TargetModeProto.EAT_IN
				TargetMode.TAKE_AWAY -> TargetModeProto.TAKE_AWAY
				TargetMode.DELIVERY -> TargetModeProto.DELIVERY
			}
			// add appends even if the value is already present, and remove drops only its first
			// occurrence; the reader's toSet collapses any repeats.
			when (enabled) {
				true -> filters.add(targetProto)
				false -> filters.remove(targetProto)
			}

			settings.toBuilder()
				.clearFilters()
				.addAllFilters(filters)
				.build()
		}
	}
}
