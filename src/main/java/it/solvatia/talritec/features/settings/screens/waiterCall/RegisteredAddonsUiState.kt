/*
 * Models the registered-addons panel as loading, unavailable, or a list of rows whose counts are
 * recomputed from those rows on every read.
 */
package it.solvatia.talritec.features.settings.screens.waiterCall

sealed interface RegisteredAddonsUiState {
    data object Loading : RegisteredAddonsUiState

    data object Unavailable : RegisteredAddonsUiState

    data class Available(
        val rows: List<RegisteredAddonRow>,
    ) : RegisteredAddonsUiState {
        val registeredCount: Int get() = rows.size

        val connectedCount: Int get() = rows.count { it.connected }

        val waiterCallUnsupportedCount: Int get() = rows.count { !it.supportsWaiterCall }
    }
}
