/*
 * Bridges a proto-backed DataStore and the app's UseCaseConfig model. Reads map each stored proto
 * snapshot into a domain object, while the two suspend setters each change one field through an
 * updateData transaction and keep the other field as stored.
 */
package it.solvatia.talritec.core.datastore

import androidx.datastore.core.DataStore
import it.solvatia.talritec.core.models.usecase.FunctionalityMode
import it.solvatia.talritec.core.models.usecase.LinesConfig
import it.solvatia.talritec.core.models.usecase.UseCaseConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class UseCaseDataSource @Inject constructor(
    private val useCaseConfigDataStore: DataStore<UseCaseConfigProto>
) {
    /**
     * Emits a new UseCaseConfig whenever the stored proto changes, starting with the current value
     * on collection.
     */
    val useCaseConfig: Flow<UseCaseConfig> = useCaseConfigDataStore.data.map {
        UseCaseConfig(
            functionalityMode = when (it.functionalityMode) {
                // Any value not listed here, including DIVIDED_ORDER and unrecognized values,
                // falls to the else branch and reads as DIVIDED_ORDER.
                FunctionalityModeProto.UNIQUE_ORDER -> FunctionalityMode.UNIQUE_ORDER
                FunctionalityModeProto.TIME_SLOT -> FunctionalityMode.TIME_SLOT
                FunctionalityModeProto.SUB_TABLES -> FunctionalityMode.SUB_TABLES
                else -> FunctionalityMode.DIVIDED_ORDER
            },
            linesConfig = LinesConfig(
                useSequence = it.linesConfig.useSequence
            )
        )
    }

    suspend fun setFunctionalityMode(mode: FunctionalityMode) {
        useCaseConfigDataStore.updateData {
            it.copy {
                // Exhaustive when, so adding a FunctionalityMode value fails compilation until it
                // is mapped here.
                functionalityMode = when (mode) {
                    FunctionalityMode.DIVIDED_ORDER -> FunctionalityModeProto.DIVIDED_ORDER
                    FunctionalityMode.UNIQUE_ORDER -> FunctionalityModeProto.UNIQUE_ORDER
                    FunctionalityMode.TIME_SLOT -> FunctionalityModeProto.TIME_SLOT
                    FunctionalityMode.SUB_TABLES -> FunctionalityModeProto.SUB_TABLES
                }
            }
        }
    }

    suspend fun setLinesConfig(config: LinesConfig) {
        useCaseConfigDataStore.updateData {
            it.copy {
                // Builds a fresh sub-message, so any LinesConfigProto field other than useSequence
                // resets to its default.
                linesConfig = LinesConfigProto.newBuilder()
                    .setUseSequence(config.useSequence)
                    .build()
            }
        }
    }
}
