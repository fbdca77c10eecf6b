/*
 * Computes the fingerprint list for an environment and identity.
 */
package it.talritec.core.telemetry.infrastructure

import it.talritec.core.telemetry.KmEnvironment

interface StartupFingerprintPolicy {
    fun fingerprint(env: KmEnvironment, identity: KmEnvironmentIdentity): List<String>
}
