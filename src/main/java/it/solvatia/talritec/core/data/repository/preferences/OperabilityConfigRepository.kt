/*
 * Declares operational behaviour settings as a Flow of OperabilityConfig, changed through suspend
 * setters for locks on order changes and messages, sequence and saved-data options,
 * auto-completion, inclusion of production orders in totals, old-data cleanup, the functionality
 * mode, compact sequence and the order inactivity timeout in minutes.
 */
package it.solvatia.talritec.core.data.repository.preferences

import it.solvatia.talritec.core.models.app.OperabilityConfig
import it.solvatia.talritec.core.models.usecase.FunctionalityMode
import kotlinx.coroutines.flow.Flow

interface OperabilityConfigRepository {
    val operabilityConfig: Flow<OperabilityConfig>

    suspend fun setLockOrderChanges(isLock: Boolean)

    suspend fun setLockMessages(isLock: Boolean)

    suspend fun setDisableSequence(isEnabled: Boolean)

    suspend fun setDeleteSavedData(isEnabled: Boolean)

    suspend fun setAutoCompleteOrders(isEnabled: Boolean)

    suspend fun setIncludeProductionOrdersInTotals(isInclude: Boolean)

    suspend fun setAutoDeleteOldData(isEnabled: Boolean)

    suspend fun setModality(mode: FunctionalityMode)

    suspend fun setCompactSequence(enabled: Boolean)

    suspend fun setOrderInactivityTimeoutMinutes(mins: Int)
}
