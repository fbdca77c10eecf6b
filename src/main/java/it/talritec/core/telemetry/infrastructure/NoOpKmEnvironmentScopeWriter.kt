/*
 * A scope writer that accepts an environment and does nothing with it.
 */
package it.talritec.core.telemetry.infrastructure

import it.talritec.core.telemetry.KmEnvironment
import it.talritec.core.telemetry.KmEnvironmentScopeWriter

internal object NoOpKmEnvironmentScopeWriter : KmEnvironmentScopeWriter {
    override fun write(env: KmEnvironment) = Unit
}
