package it.solvatia.talritec.network.server.addonruntime

/**
 * Outcome of a registration.
 *
 * @property current the connection now held by the registry
 * @property replaced the previous connection it replaced, or `null`
 */
internal data class AddonRegistrationResult(
    val current: AddonTransportSession,
    val replaced: AddonTransportSession?,
)
