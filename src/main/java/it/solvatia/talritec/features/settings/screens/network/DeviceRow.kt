package it.solvatia.talritec.features.settings.screens.network

import it.solvatia.talritec.core.models.network.ConnectedKmClient

/**
 * Rappresentazione unificata di un device mostrato nella lista dei
 * dispositivi connessi:
 *
 * - [Local]: il dispositivo che sta facendo girare l'app come server,
 *   identificato dalla porta e dal proprio IP.
 * - [Remote]: un client KM collegato (cfr. [ConnectedKmClient]),
 *   identificato dalla sua sessione.
 */
sealed interface DeviceRow {
    /**
     * Stable identity for list items, so rows keep their state when the list changes.
     */
    val key: Any

    data class Local(
        val port: Int,
        val address: String,
    ) : DeviceRow {
        /**
         * Constant key: only one local row can appear, and a String never equals an Int session
         * id.
         */
        override val key: Any
            get() = "local-server"
    }

    data class Remote(
        val client: ConnectedKmClient,
    ) : DeviceRow {
        /**
         * Keyed by session, so two clients with the same address still get distinct rows.
         */
        override val key: Any
            get() = client.sessionId
    }
}
