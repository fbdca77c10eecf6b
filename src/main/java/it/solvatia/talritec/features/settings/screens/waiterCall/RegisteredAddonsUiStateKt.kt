/*
 * Converts the runtime addon state and the known operators into panel rows, attaching each addon's
 * trimmed operator name when one is available.
 */
package it.solvatia.talritec.features.settings.screens.waiterCall

import it.solvatia.talritec.core.models.addonruntime.RegisteredAddonsState
import it.solvatia.talritec.core.models.operatorrouting.Operator
import it.solvatia.talritec.core.models.operatorrouting.OperatorId

fun RegisteredAddonsState.toUiState(
    operators: List<Operator>,
): RegisteredAddonsUiState = when (this) {
    RegisteredAddonsState.Unavailable -> RegisteredAddonsUiState.Unavailable
    is RegisteredAddonsState.Running -> {
        // Operators with blank names are dropped, so their addons get a null operatorName; if two
        // operators share an id, the later one wins because associate keeps the last pair.
        val namesById: Map<OperatorId, String> = operators
            .filter { it.operatorName.isNotBlank() }
            .associate { operator -> operator.operatorId to operator.operatorName.trim() }
        // Rows keep the order of the addons, and every row is marked connected.
        RegisteredAddonsUiState.Available(
            rows = addons.map { addon ->
                RegisteredAddonRow(
                    operatorId = addon.operatorId.value,
                    addonInstanceId = addon.addonInstanceId.value,
                    operatorName = namesById[addon.operatorId],
                    registeredAt = addon.registeredAt,
                    lastHeartbeatAt = addon.lastHeartbeatAt,
                    connected = true,
                    supportsWaiterCall = addon.supportsOperatorMessages,
                )
            },
        )
    }
}
