/*
 * Builds one-line startup log messages from a KmEnvironment and its resolved identity. Both public
 * builders wrap their arguments in a StartupMessageContext and pass it to formatMessage.
 * formatMessage writes a prefix and then ten fixed key=value fields, in a set order, joined by " |
 * ". Each value passes through logfmtValue. No state is kept between calls.
 */
package it.talritec.core.telemetry.infrastructure

import it.talritec.core.telemetry.KmEnvironment

object KmEnvironmentFormatter {

    private const val STARTUP_PREFIX = "KM_STARTUP"
    private const val STARTUP_ACTIVE_CLIENTS_PREFIX = "KM_STARTUP_ACTIVE_CLIENTS"

    /**
     * A missing activeClientsCount is reported as 0, so clients_active_count is always numeric
     * even when the caller never counted active clients.
     */
    fun startupMessage(
        env: KmEnvironment,
        identity: KmEnvironmentIdentity,
        release: String,
        build: String,
        activeClientsCount: Int? = null
    ): String =
        formatMessage(
            prefix = STARTUP_PREFIX,
            context = StartupMessageContext(
                env = env,
                identity = identity,
                release = release,
                build = build,
                activeClientsCount = activeClientsCount ?: 0
            )
        )

    /**
     * Produces the same fields as startupMessage under its own prefix, but here the caller must
     * supply the active count.
     */
    fun startupActiveClientsMessage(
        env: KmEnvironment,
        identity: KmEnvironmentIdentity,
        release: String,
        build: String,
        activeClientsCount: Int
    ): String =
        formatMessage(
            prefix = STARTUP_ACTIVE_CLIENTS_PREFIX,
            context = StartupMessageContext(
                env = env,
                identity = identity,
                release = release,
                build = build,
                activeClientsCount = activeClientsCount
            )
        )

    private data class StartupMessageContext(
        val env: KmEnvironment,
        val identity: KmEnvironmentIdentity,
        val release: String,
        val build: String,
        val activeClientsCount: Int
    )

    private fun formatMessage(
        prefix: String,
        context: StartupMessageContext
    ): String {
        // A null clientId is printed as "?", so the local_client field is never empty.
        val localClient = context.identity.clientId ?: "?"

        val fields = listOf(
            "tenant" to context.env.tenantId,
            "server" to context.env.server.id,
            "dp" to context.env.dataProvider.id,
            "local_client" to localClient,
            "client_source" to context.identity.clientSource.name.lowercase(),
            "clients_configured_count" to context.identity.clientsCount.toString(),
            "clients_active_count" to context.activeClientsCount.toString(),
            "env_key" to context.identity.envKey,
            "rel" to context.release,
            "build" to context.build
        )

        // For example, release "1.0 beta" gives "KM_STARTUP | tenant=... | ... | rel="1.0 beta" |
        // build=...".
        return buildString {
            append(prefix)
            append(" | ")
            append(
                fields.joinToString(" | ") { (key, value) ->
                    "$key=${logfmtValue(value)}"
                }
            )
        }
    }

    // Values containing whitespace are quoted, with backslashes and quotes escaped.
    private fun logfmtValue(value: String): String {
        // Only whitespace triggers quoting; any other value is returned unchanged.
        val needsQuotes = value.any { it.isWhitespace() }
        if (!needsQuotes) return value
        return "\"" + value.replace("\\", "\\\\").replace("\"", "\\\"") + "\""
    }
}
