/*
 * Implements the operability configuration repository as a direct pass-through to
 * OperabilityConfigDataSource. It covers ordering sequence, modality, locks, automatic order
 * completion, inactivity timeout and data cleanup settings. Each setter writes one field and
 * returns. None reads the current config or changes another setting, so this class enforces no
 * rules between settings.
 */
package it.solvatia.talritec.core.data.repository.preferences.infrastructure

import it.solvatia.talritec.core.data.repository.preferences.OperabilityConfigRepository
import it.solvatia.talritec.core.datastore.OperabilityConfigDataSource
import it.solvatia.talritec.core.models.app.OperabilityConfig
import it.solvatia.talritec.core.models.usecase.FunctionalityMode
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class OperabilityConfigRepositoryImpl @Inject constructor(
    private val operabilityConfigDataSource: OperabilityConfigDataSource
) : OperabilityConfigRepository {

    override val operabilityConfig: Flow<OperabilityConfig> = operabilityConfigDataSource.operabilityConfig

    override suspend fun setIncludeProductionOrdersInTotals(isInclude: Boolean) {
        operabilityConfigDataSource.setIncludeProductionOrdersInTotals(isInclude)
    }

    override suspend fun setDisableSequence(isEnabled: Boolean) {
        operabilityConfigDataSource.setDisableSequence(isEnabled)
    }

    override suspend fun setModality(mode: FunctionalityMode) {
        operabilityConfigDataSource.setModality(mode)
    }

    override suspend fun setCompactSequence(enabled: Boolean) {
        operabilityConfigDataSource.setCompactSequence(enabled)
    }

    override suspend fun setLockOrderChanges(isLock: Boolean) {
        operabilityConfigDataSource.setLockOrderChanges(isLock)
    }

    override suspend fun setLockMessages(isLock: Boolean) {
        operabilityConfigDataSource.setLockMessages(isLock)
    }

    /**
     * McqConfigRepositoryImpl also clears this same data-source flag when MCQ is enabled in server
     * mode. A later true here turns automatic completion back on without checking MCQ.
     */
    override suspend fun setAutoCompleteOrders(isEnabled: Boolean) {
        operabilityConfigDataSource.setAutoCompleteOrders(isEnabled)
    }

    /**
     * The value is passed on as given, in minutes, with no check for zero or negative values here.
     */
    override suspend fun setOrderInactivityTimeoutMinutes(mins: Int) {
        operabilityConfigDataSource.setOrderInactivityTimeoutMinutes(mins)
    }

    override suspend fun setAutoDeleteOldData(isEnabled: Boolean) {
        operabilityConfigDataSource.setAutoDeleteOldData(isEnabled)
    }

    override suspend fun setDeleteSavedData(isEnabled: Boolean) {
        operabilityConfigDataSource.setDeleteSavedData(isEnabled)
    }
}
