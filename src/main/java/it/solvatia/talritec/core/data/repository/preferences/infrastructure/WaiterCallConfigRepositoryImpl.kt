package it.solvatia.talritec.core.data.repository.preferences.infrastructure

import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.WaiterCallConfigRepository
import it.solvatia.talritec.core.datastore.WaiterCallConfigDataSource
import it.solvatia.talritec.core.models.app.WaiterCallConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull

/**
 * For a client, the effective flag comes only from the server through applyServerEnableWaiterCall,
 * while the other setters write the local stored config.
 */
class WaiterCallConfigRepositoryImpl @Inject constructor(
    private val waiterCallConfigDataSource: WaiterCallConfigDataSource,
    private val appConfigRepository: AppConfigRepository
) : WaiterCallConfigRepository {

    /**
     * Holds null until the server reports a value, so a client emits nothing rather than guessing
     * enabled or disabled; the value is held in memory only and resets on each new instance.
     */
    private val serverEnabledWaiterCall = MutableStateFlow<Boolean?>(null)

    override val waiterCallConfig: Flow<WaiterCallConfig> =
        waiterCallConfigDataSource.waiterCallConfig

    // A server uses its local setting; a client follows the value received from the server.
    override val effectiveEnableWaiterCall: Flow<Boolean> =
        combine(
            appConfigRepository.appConfig,
            waiterCallConfig,
            serverEnabledWaiterCall
        ) { appConfig, waiterCallConfig, serverEnabledWaiterCall ->
            when (appConfig.appMode) {
                ApplicationMode.SERVER -> waiterCallConfig.enableWaiterCall
                // A client ignores its local enableWaiterCall, so setEnableWaiterCall has no
                // effect here until the mode becomes SERVER.
                ApplicationMode.CLIENT -> serverEnabledWaiterCall
            }
        }.filterNotNull()


    override suspend fun applyServerEnableWaiterCall(enable: Boolean) {
        // A StateFlow drops equal values, so repeating the same value triggers no new emission
        // from combine.
        serverEnabledWaiterCall.value = enable
    }


    override suspend fun setEnableWaiterCall(enable: Boolean) =
        waiterCallConfigDataSource.setEnableWaiterCall(enable)

    override suspend fun setWaiterCallIp(ip: String) =
        waiterCallConfigDataSource.setWaiterCallIp(ip)

    override suspend fun setWaiterCallPort(port: Int) =
        waiterCallConfigDataSource.setWaiterCallPort(port)

    override suspend fun setWaiterCallMessage(message: String) =
        waiterCallConfigDataSource.setWaiterCallMessage(message)
}
