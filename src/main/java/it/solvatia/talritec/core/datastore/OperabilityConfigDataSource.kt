/*
 * Turns a stored protobuf settings record into a Flow of domain OperabilityConfig values and
 * provides suspend setters that each change one field of that record. Reads map every proto field
 * across and translate the proto mode enum into FunctionalityMode. Writes go through
 * DataStore.updateData, which runs each transform on the latest stored value in turn, so two
 * setters for different fields keep both changes. Each setter copies the current proto with
 * toBuilder, sets one field, builds it, and returns the proto that was stored.
 */
package it.solvatia.talritec.core.datastore

import androidx.datastore.core.DataStore
import it.solvatia.talritec.core.models.app.OperabilityConfig
import it.solvatia.talritec.core.models.usecase.FunctionalityMode
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * Keeps no state of its own: every value lives in the injected DataStore, so all instances sharing
 * that store see the same settings.
 */
class OperabilityConfigDataSource @Inject constructor(
    private val operabilityConfigDataStore: DataStore<OperabilityConfigProto>
) {
    /**
     * DataStore emits the current record and then each updated one, so collectors get a new
     * OperabilityConfig after every setter call.
     */
    val operabilityConfig: Flow<OperabilityConfig> = operabilityConfigDataStore.data.map { operabilityConfig ->
        OperabilityConfig(
            includeProductionOrdersInTotals = operabilityConfig.includeProductionOrdersInTotals,
            disableSequence = operabilityConfig.disableSequence,
            mode = when (operabilityConfig.mode) {
                // Missing or unknown modes fall back to divided orders
                null,
                FunctionalityModeProto.UNRECOGNIZED,
                FunctionalityModeProto.DIVIDED_ORDER -> FunctionalityMode.DIVIDED_ORDER
                // Known proto modes map one-to-one to the domain mode of the same name, so a
                // stored TIME_SLOT reads back as TIME_SLOT.
                FunctionalityModeProto.UNIQUE_ORDER -> FunctionalityMode.UNIQUE_ORDER
                FunctionalityModeProto.TIME_SLOT -> FunctionalityMode.TIME_SLOT
                FunctionalityModeProto.SUB_TABLES -> FunctionalityMode.SUB_TABLES
            },
            lockOrderChanges = operabilityConfig.lockOrderChanges,
            lockMessages = operabilityConfig.lockMessages,
            autoCompleteOrders = operabilityConfig.autoCompleteOrders,
            orderInactivityTimeoutMinutes = operabilityConfig.orderInactivityTimeoutMinutes,
            autoDeleteOldData = operabilityConfig.autoDeleteOldData,
            deleteSavedData = operabilityConfig.deleteSavedData,
            hasSequenceCompact = operabilityConfig.hasSequenceCompact
        )
    }

    /**
     * Returns the raw proto rather than OperabilityConfig, so callers that need the domain model
     * collect operabilityConfig instead.
     */
    suspend fun setIncludeProductionOrdersInTotals(isInclude: Boolean): OperabilityConfigProto {
        return operabilityConfigDataStore.updateData { operabilityConfig ->
            operabilityConfig.toBuilder()
                .apply { includeProductionOrdersInTotals = isInclude }
                .build()
        }
    }

    /**
     * The argument is written to disableSequence unchanged, so passing true stores disableSequence
     * as true.
     */
    suspend fun setDisableSequence(isEnabled: Boolean): OperabilityConfigProto {
        return operabilityConfigDataStore.updateData { operabilityConfig ->
            operabilityConfig.toBuilder()
                .apply { disableSequence = isEnabled }
                .build()
        }
    }

    suspend fun setLockOrderChanges(isLock: Boolean): OperabilityConfigProto {
        return operabilityConfigDataStore.updateData { operabilityConfig ->
            operabilityConfig.toBuilder()
                .apply { lockOrderChanges = isLock }
                .build()
        }
    }

    suspend fun setLockMessages(isLock: Boolean): OperabilityConfigProto {
        return operabilityConfigDataStore.updateData { operabilityConfig ->
            operabilityConfig.toBuilder()
                .apply { lockMessages = isLock }
                .build()
        }
    }

    suspend fun setAutoCompleteOrders(isEnabled: Boolean): OperabilityConfigProto {
        return operabilityConfigDataStore.updateData { operabilityConfig ->
            operabilityConfig.toBuilder()
                .apply { autoCompleteOrders = isEnabled }
                .build()
        }
    }

    /**
     * The minute count is stored as given with no range check, so zero or negative values are
     * written and read back as they are.
     */
    suspend fun setOrderInactivityTimeoutMinutes(mins: Int): OperabilityConfigProto {
        return operabilityConfigDataStore.updateData { operabilityConfig ->
            operabilityConfig.toBuilder()
                .apply { orderInactivityTimeoutMinutes = mins }
                .build()
        }
    }

    suspend fun setAutoDeleteOldData(isEnabled: Boolean): OperabilityConfigProto {
        return operabilityConfigDataStore.updateData { operabilityConfig ->
            operabilityConfig.toBuilder()
                .apply { autoDeleteOldData = isEnabled }
                .build()
        }
    }

    suspend fun setDeleteSavedData(isEnabled: Boolean): OperabilityConfigProto {
        return operabilityConfigDataStore.updateData { operabilityConfig ->
            operabilityConfig.toBuilder()
                .apply { deleteSavedData = isEnabled }
                .build()
        }
    }

    /**
     * The when has no else branch, so a new FunctionalityMode value fails to compile here until it
     * gets a proto mapping, and UNRECOGNIZED is never written by this setter.
     */
    suspend fun setModality(modality: FunctionalityMode): OperabilityConfigProto {
        return operabilityConfigDataStore.updateData { operabilityConfig ->
            operabilityConfig.toBuilder()
                .apply {
                    mode = when(modality) {
                        FunctionalityMode.DIVIDED_ORDER -> FunctionalityModeProto.DIVIDED_ORDER
                        FunctionalityMode.UNIQUE_ORDER -> FunctionalityModeProto.UNIQUE_ORDER
                        FunctionalityMode.TIME_SLOT -> FunctionalityModeProto.TIME_SLOT
                        FunctionalityMode.SUB_TABLES -> FunctionalityModeProto.SUB_TABLES
                    }
                }
                .build()
        }
    }

    /**
     * Writes hasSequenceCompact, the same field the operabilityConfig flow reads back as
     * hasSequenceCompact.
     */
    suspend fun setCompactSequence(isEnabled: Boolean): OperabilityConfigProto {
        return operabilityConfigDataStore.updateData { operabilityConfig ->
            operabilityConfig.toBuilder()
                .apply { hasSequenceCompact = isEnabled }
                .build()
        }
    }
}
