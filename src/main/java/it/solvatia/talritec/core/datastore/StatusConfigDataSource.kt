/*
 * Turns the stored status-configuration proto into a flow of app-level StatusConfig, and offers
 * suspend setters that each change one part of the proto. Each setter goes through
 * DataStore.updateData and returns the proto as written. Reading handles two encodings: an enum
 * type field and older boolean flags. A BASIC or UNRECOGNIZED type defers to the flags, and
 * PSEUDO_CUSTOM reads as PRO with customization turned on. The type and customization setters
 * rewrite stored data so that it no longer depends on these legacy encodings.
 */
package it.solvatia.talritec.core.datastore

import androidx.datastore.core.DataStore
import it.solvatia.talritec.core.models.app.StatusColorOverrides
import it.solvatia.talritec.core.models.app.StatusConfig
import it.solvatia.talritec.core.models.app.StatusConfigType
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class StatusConfigDataSource @Inject constructor(
    private val statusConfigDataStore: DataStore<StatusConfigProto>
) {

    val statusConfig: Flow<StatusConfig> = statusConfigDataStore.data.map { proto ->
        // Type derived from the older boolean flags, used when no explicit type is stored
        val legacyType = when {
            // The advanced flag is checked first, so if both flags are true the result is PRO
            // rather than ADVANCED.
            proto.advancedStatesManagement -> StatusConfigType.PRO
            proto.statesManagement -> StatusConfigType.ADVANCED
            else -> StatusConfigType.BASIC
        }

        // A stored BASIC can still read as ADVANCED or PRO when the legacy flags are set, for
        // example type BASIC with statesManagement true reads as ADVANCED.
        val type = when (proto.type) {
            StatusConfigTypeProto.UNRECOGNIZED,
            StatusConfigTypeProto.BASIC -> legacyType
            StatusConfigTypeProto.ADVANCED -> StatusConfigType.ADVANCED
            StatusConfigTypeProto.PRO -> StatusConfigType.PRO
            // PSEUDO_CUSTOM has no model counterpart of its own: it reads as PRO, and the
            // customization flag built below is forced to true for it.
            StatusConfigTypeProto.PSEUDO_CUSTOM -> StatusConfigType.PRO
        }

        // Customization counts as enabled if either the explicit flag is set or the stored type is
        // PSEUDO_CUSTOM.
        StatusConfig(
            statusConfigType = type,
            blockProgressionAfterCompletion = proto.blockProgressionAfterCompletion,
            statusColorOverrides = proto.colorOverrides.toModel(),
            statusCustomizationEnabled = proto.statusCustomizationEnabled || proto.type == StatusConfigTypeProto.PSEUDO_CUSTOM
        )
    }

    /**
     * Writes the type field and clears the legacy flags, so a written BASIC reads back as BASIC.
     */
    suspend fun setType(type: StatusConfigType): StatusConfigProto {
        // updateData applies the transform atomically to the current proto and returns the proto
        // that was stored, which is what the caller receives.
        return statusConfigDataStore.updateData { proto ->
            proto.copy {
                statesManagement = false
                advancedStatesManagement = false
                // The match is exhaustive over the three model types, so this setter never writes
                // PSEUDO_CUSTOM.
                this.type = when (type) {
                    StatusConfigType.BASIC -> StatusConfigTypeProto.BASIC
                    StatusConfigType.ADVANCED -> StatusConfigTypeProto.ADVANCED
                    StatusConfigType.PRO -> StatusConfigTypeProto.PRO
                }
            }
        }
    }

    suspend fun setBlockProgressionAfterCompletion(isEnabled: Boolean): StatusConfigProto {
        return statusConfigDataStore.updateData { proto ->
            proto.copy { blockProgressionAfterCompletion = isEnabled }
        }
    }

    suspend fun setStatusColorOverrides(overrides: StatusColorOverrides): StatusConfigProto {
        return statusConfigDataStore.updateData { proto ->
            proto.copy { colorOverrides = overrides.toProto() }
        }
    }

    suspend fun setStatusCustomizationEnabled(isEnabled: Boolean): StatusConfigProto {
        return statusConfigDataStore.updateData { proto ->
            proto.copy {
                // The flag is assigned before the type is checked. A PSEUDO_CUSTOM proto given
                // false becomes PRO with customization off, although it read as enabled before.
                statusCustomizationEnabled = isEnabled
                // Customization is now an explicit flag, so the pseudo-custom type falls back to PRO
                if (type == StatusConfigTypeProto.PSEUDO_CUSTOM) {
                    type = StatusConfigTypeProto.PRO
                }
            }
        }
    }
}
