/*
 * Writes the KmEnvironment into the current Sentry scope as a km.tenant_id tag and a
 * km_environment context, so that later events carry both.
 */
package it.talritec.core.telemetry.infrastructure

import io.sentry.Sentry

import it.talritec.core.telemetry.KmEnvironment
import it.talritec.core.telemetry.KmEnvironmentScopeWriter
import it.talritec.core.telemetry.toSentryContextData

object SentryKmEnvironmentScopeWriter : KmEnvironmentScopeWriter {
    override fun write(env: KmEnvironment) {
        Sentry.configureScope { scope ->
            scope.setTag("km.tenant_id", env.tenantId)
            scope.setContexts("km_environment", env.toSentryContextData())
        }
    }
}
