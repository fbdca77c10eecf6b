/*
 * Derives a KmEnvironmentIdentity from an environment and a client key. The key generator supplies
 * the canonical string and envKey, and the receiver supplies the primary client and the client
 * count.
 */
package it.talritec.core.telemetry.infrastructure

import it.talritec.core.telemetry.KmEnvironment
import it.talritec.core.telemetry.primaryClientId

data class KmEnvironmentIdentity(
    val canonical: String,
    val envKey: String,
    val clientId: String?,
    val clientKey: String,
    val clientSource: ClientSource,
    val clientsCount: Int
)

fun KmEnvironment.resolveIdentity(
    clientKey: String,
    keyGenerator: KmEnvironmentKeyGenerator = KmEnvironmentKeyGenerator
): KmEnvironmentIdentity {
    val clientId = primaryClientId()
    val canonical = keyGenerator.canonical(this, clientKey)
    val envKey = keyGenerator.envKey(canonical)
    /**
     * FALLBACK_INSTALLATION is chosen exactly when primaryClientId returns null, which is the same
     * case the formatter prints as local_client=?.
     */
    val clientSource = if (clientId == null) ClientSource.FALLBACK_INSTALLATION else ClientSource.CONFIG
    return KmEnvironmentIdentity(
        canonical = canonical,
        envKey = envKey,
        clientId = clientId,
        clientKey = clientKey,
        clientSource = clientSource,
        clientsCount = clients.size
    )
}
