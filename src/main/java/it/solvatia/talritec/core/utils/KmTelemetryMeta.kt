package it.solvatia.talritec.core.utils

/**
 * Metadati strutturati per i log del KmLog.
 */
data class KmTelemetryMeta(
    val tags: Map<String, String> = emptyMap(),
    val contexts: Map<String, Any?> = emptyMap(),
    val userId: String? = null,
    val userName: String? = null,
    val fingerprint: List<String> = emptyList()
)
