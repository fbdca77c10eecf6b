/*
 * Maps a McqConfigProto DataStore to the app's McqConfig model. Reads turn each stored proto into
 * a McqConfig, and each setter rewrites one field through updateData while keeping the other.
 */
package it.solvatia.talritec.core.datastore

import androidx.datastore.core.DataStore
import it.solvatia.talritec.core.models.app.McqConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class McqConfigDataSource @Inject constructor(
    private val mcqConfigDataStore: DataStore<McqConfigProto>
) {

    /**
     * Emits again whenever the stored proto changes. Before any write it carries the proto's
     * default values.
     */
    val mcqConfig: Flow<McqConfig> =
        mcqConfigDataStore.data.map {
            McqConfig(
                isEnabled = it.isEnabled,
                serverAddress = it.serverAddress,
            )
        }

    suspend fun setEnabled(isEnabled: Boolean) =
        mcqConfigDataStore.updateData {
            // copy starts from a builder of the current proto, so only the field assigned in the
            // block differs in the saved result.
            it.copy {
                this.isEnabled = isEnabled
            }
        }

    suspend fun setServerAddress(address: String) =
        mcqConfigDataStore.updateData {
            it.copy {
                this.serverAddress = address
            }
        }
}
