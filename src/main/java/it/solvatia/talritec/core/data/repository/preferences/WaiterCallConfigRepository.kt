package it.solvatia.talritec.core.data.repository.preferences

import it.solvatia.talritec.core.models.app.WaiterCallConfig
import kotlinx.coroutines.flow.Flow

/**
 * Interface for accessing and modifying waiter call configuration.
 * Consolidates waiter call settings including enablement status
 * and network connection parameters.
 */
interface WaiterCallConfigRepository {

    // Waiter call configuration

    /** Observes the current waiter call configuration */
    val waiterCallConfig: Flow<WaiterCallConfig>

    /** Updates waiter call enabled status */
    suspend fun setEnableWaiterCall(enable: Boolean)

    /** Sets the IP address for waiter call connections */
    suspend fun setWaiterCallIp(ip: String)

    /** Sets the port for waiter call connections */
    suspend fun setWaiterCallPort(port: Int)

    /** Sets the waiter call message */
    suspend fun setWaiterCallMessage(message: String)

    // Server-provided waiter call setting

    /** Observes the effective waiter call enabled status */
    val effectiveEnableWaiterCall: Flow<Boolean>

    /** Applies the waiter call enabled status received from the server */
    suspend fun applyServerEnableWaiterCall(enable: Boolean)
}
