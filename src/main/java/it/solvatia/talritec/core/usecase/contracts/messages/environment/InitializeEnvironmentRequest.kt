/*
 * Serializable request carrying the net configs for environment initialization; checkDate falls
 * back to false when omitted.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.environment

import it.solvatia.talritec.core.models.NetConfig
import kotlinx.serialization.Serializable

@Serializable
data class InitializeEnvironmentRequest(
    val checkDate: Boolean = false, val netConfigs: List<NetConfig>
)
