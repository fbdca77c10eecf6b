/*
 * JvmName puts this file's single extension in EnvironmentScopeEditorKt. It writes a tenant tag, a
 * client tag and one context entry.
 */
@file:JvmName("EnvironmentScopeEditorKt")

package it.talritec.core.telemetry.infrastructure

import it.talritec.core.telemetry.KmEnvironment
import it.talritec.core.telemetry.primaryClientId
import it.talritec.core.telemetry.toSentryContextData

/**
 * Stamps the KmEnvironment onto a telemetry scope.
 */
fun EnvironmentScopeEditor.applyKmEnvironment(env: KmEnvironment) {
    setTag("km.tenant_id", env.tenantId)
    // Removing the tag when there is no primary client keeps an earlier value from staying on the
    // scope.
    env.primaryClientId()?.let { setTag("km.client_id", it) } ?: removeTag("km.client_id")
    setContext("km_environment", env.toSentryContextData())
}
