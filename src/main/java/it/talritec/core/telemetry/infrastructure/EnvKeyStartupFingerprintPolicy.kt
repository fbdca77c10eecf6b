/*
 * Builds the startup fingerprint from a fixed label plus identity.envKey and ignores env, so equal
 * envKeys always give equal fingerprints.
 */
package it.talritec.core.telemetry.infrastructure

import it.talritec.core.telemetry.KmEnvironment

object EnvKeyStartupFingerprintPolicy : StartupFingerprintPolicy {
    override fun fingerprint(env: KmEnvironment, identity: KmEnvironmentIdentity): List<String> {
        return listOf("km-startup", identity.envKey)
    }
}
