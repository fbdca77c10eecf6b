package it.solvatia.talritec.core.usecase.contracts.messages.config

import it.solvatia.talritec.core.models.app.SharedConfig
import kotlinx.serialization.Serializable

/**
 * Response DTO for an upserted (or fetched) shared config.
 */
@Serializable
public data class UpsertSharedConfigResponse(
    public val sharedConfig: SharedConfig
)
