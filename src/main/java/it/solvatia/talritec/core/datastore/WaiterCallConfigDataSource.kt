/*
 * Exposes the stored WaiterCallConfigProto as a flow of app-level WaiterCallConfig values, with
 * one suspend setter per field. Each setter rewrites the whole stored message through
 * DataStore.updateData by copying the current proto and changing one field, so the other fields
 * keep their values. After a write, the flow emits the newly mapped config.
 */
package it.solvatia.talritec.core.datastore

import androidx.datastore.core.DataStore
import it.solvatia.talritec.core.models.app.WaiterCallConfig
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class WaiterCallConfigDataSource @Inject constructor(
    private val waiterCallConfigDataStore: DataStore<WaiterCallConfigProto>,
) {
    /**
     * Each stored snapshot is mapped field by field with no validation, so fields that were never
     * set come through as their proto default values.
     */
    val waiterCallConfig: Flow<WaiterCallConfig> = waiterCallConfigDataStore.data.map { proto ->
        WaiterCallConfig(
            enableWaiterCall = proto.enableWaiterCall,
            waiterCallIp = proto.waiterCallIp,
            waiterCallPort = proto.waiterCallPort,
            waiterCallMessage = proto.waiterCallMessage
        )
    }

    /**
     * Sets whether the waiter call is enabled.
     */
    suspend fun setEnableWaiterCall(enable: Boolean) {
        // updateData applies the transform to the latest stored value and serializes concurrent
        // writes, so two setters called together cannot overwrite each other's field.
        waiterCallConfigDataStore.updateData { preference ->
            preference.copy {
                this.enableWaiterCall = enable
            }
        }
    }

    /**
     * Sets the waiter call IP.
     */
    suspend fun setWaiterCallIp(ip: String) {
        waiterCallConfigDataStore.updateData { preference ->
            preference.copy {
                this.waiterCallIp = ip
            }
        }
    }

    /**
     * Sets the waiter call Port.
     */
    suspend fun setWaiterCallPort(port: Int) {
        waiterCallConfigDataStore.updateData { preference ->
            preference.copy {
                this.waiterCallPort = port
            }
        }
    }

    /**
     * Sets the waiter call message.
     */
    suspend fun setWaiterCallMessage(message: String) {
        waiterCallConfigDataStore.updateData { preference ->
            preference.copy {
                this.waiterCallMessage = message
            }
        }
    }
}
