package it.solvatia.talritec.core.orchestrator.contracts.events

import it.solvatia.talritec.core.orchestrator.contracts.DomainEvent
import it.solvatia.talritec.core.usecase.contracts.messages.config.UpsertSharedConfigResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The shared config was saved or fetched; clients store it.
 */
@Serializable
@SerialName("SharedConfigUpsertedDomainEvent")
data class SharedConfigUpsertedDomainEvent(
    override val destinationIds: List<Int>,
    val response: UpsertSharedConfigResponse,
    override val type: String = "SharedConfigUpsertedDomainEvent"
) : DomainEvent
