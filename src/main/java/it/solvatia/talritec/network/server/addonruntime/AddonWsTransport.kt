/*
 * Constants for the add-on WebSocket endpoint: its path, application close codes in the 4000–4999
 * range, close reason strings and default timings.
 */
package it.solvatia.talritec.network.server.addonruntime

internal object AddonWsTransport {
    const val PATH = "/ws/addons/v1"
    const val CLOSE_CODE_SESSION_REPLACED: Short = 4001
    const val CLOSE_CODE_LEASE_EXPIRED: Short = 4002
    const val CLOSE_CODE_REGISTRATION_TIMEOUT: Short = 4003

    const val CLOSE_REASON_POLICY_VIOLATION = "POLICY_VIOLATION"
    const val CLOSE_REASON_TOO_BIG = "TOO_BIG"
    const val CLOSE_REASON_SESSION_REPLACED = "SESSION_REPLACED"
    const val CLOSE_REASON_LEASE_EXPIRED = "LEASE_EXPIRED"
    const val CLOSE_REASON_REGISTRATION_TIMEOUT = "REGISTRATION_TIMEOUT"
    const val CLOSE_REASON_SERVER_SHUTDOWN = "SERVER_SHUTDOWN"
    const val CLOSE_REASON_INTERNAL_ERROR = "INTERNAL_ERROR"

    /**
     * AddonRuntimeTimings reads these defaults, so the lease spans three heartbeat intervals.
     */
    const val HEARTBEAT_INTERVAL_SECONDS = 10
    const val LEASE_SECONDS = 30
    const val REGISTRATION_DEADLINE_SECONDS = 10
}
