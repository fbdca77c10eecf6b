/*
 * Stores MCQ settings through McqConfigDataSource. When MCQ is switched on while the app runs in
 * server mode, it also turns off the settings for automatic order completion in two other data
 * sources. The app mode is read once from AppConfigDataSource each time the call is made.
 */
package it.solvatia.talritec.core.data.repository.preferences.infrastructure

import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.data.repository.preferences.McqConfigRepository
import it.solvatia.talritec.core.datastore.AppConfigDataSource
import it.solvatia.talritec.core.datastore.McqConfigDataSource
import it.solvatia.talritec.core.datastore.OperabilityConfigDataSource
import it.solvatia.talritec.core.datastore.OrderConfigDataSource
import it.solvatia.talritec.core.models.app.McqConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

class McqConfigRepositoryImpl @Inject constructor(
    private val mcqConfigDataSource: McqConfigDataSource,
    private val appConfigDataSource: AppConfigDataSource,
    private val operabilityConfigDataSource: OperabilityConfigDataSource,
    private val orderConfigDataSource: OrderConfigDataSource
) : McqConfigRepository {

    override val mcqConfig: Flow<McqConfig> = mcqConfigDataSource.mcqConfig

    override suspend fun setMcqEnabled(enable: Boolean) {
        mcqConfigDataSource.setEnabled(enable)

        // first() takes one snapshot of the app config. A later mode change neither undoes nor
        // reapplies the side effects below.
        val appConfig = appConfigDataSource.appConfig.first()
        val isServerMode = appConfig.appMode == ApplicationMode.SERVER
        // For example, enable=true in SERVER mode goes on to the next steps. enable=false, or any
        // other mode, stops after storing the flag, so disabling never restores the three order
        // settings.
        if (!enable || !isServerMode) return

        // Enabling MCQ in server mode turns off automatic order completion
        operabilityConfigDataSource.setAutoCompleteOrders(false)
        orderConfigDataSource.setAutoCompletable(false)
        orderConfigDataSource.setKeepOrdersWithCompletedLines(false)
    }

    override suspend fun setMcqServerAddress(address: String) {
        mcqConfigDataSource.setServerAddress(address)
    }
}
