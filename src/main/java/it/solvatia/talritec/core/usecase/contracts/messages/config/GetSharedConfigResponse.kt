package it.solvatia.talritec.core.usecase.contracts.messages.config

import it.solvatia.talritec.core.models.app.SharedConfig

import kotlinx.serialization.Serializable

// ---- Messages (Response DTOs) ----

/**
 * Response DTO for getting the shared config.
 */
@Serializable
public data class GetSharedConfigResponse(
    public val sharedConfig: SharedConfig
)
