/*
 * Turns an environment into a canonical descriptor string and then into a short key, the first 12
 * hex characters of its SHA-256 digest.
 */
package it.talritec.core.telemetry.infrastructure

import it.talritec.core.telemetry.KmEnvironment
import java.security.MessageDigest

object KmEnvironmentKeyGenerator {

    fun canonical(env: KmEnvironment, clientKey: String): String {
        val clients = env.clients.map { it.id }.sorted()
        // Sorting makes any ordering of the same client ids yield the same string; with no
        // clients, clientKey is used instead, as in clients=fallback:abc.
        val clientsPart = clients.ifEmpty { listOf("fallback:$clientKey") }.joinToString(",")
        return "tenant=${env.tenantId}|server=${env.server.id}|dp=${env.dataProvider.id}|clients=$clientsPart"
    }

    fun envKey(env: KmEnvironment, clientKey: String): String =
        envKey(canonical(env, clientKey))

    /**
     * 12 hex characters cover the first 6 digest bytes.
     */
    fun envKey(canonical: String): String =
        sha256(canonical).take(ENV_KEY_LENGTH)

    private fun sha256(value: String): String =
        MessageDigest.getInstance("SHA-256")
            .digest(value.toByteArray(Charsets.UTF_8))
            .hex()

    private fun ByteArray.hex(): String = joinToString("") { "%02x".format(it) }

    private const val ENV_KEY_LENGTH = 12
}
