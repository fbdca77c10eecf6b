package it.solvatia.talritec.core.orchestrator.contracts.events

import it.solvatia.talritec.core.orchestrator.contracts.DomainEvent
import it.solvatia.talritec.core.usecase.contracts.messages.environment.InitializeEnvironmentResponse
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The server environment was initialized; clients apply the same configuration.
 */
@Serializable
@SerialName("EnvironmentInitializedDomainEvent")
data class EnvironmentInitializedDomainEvent(
    override val destinationIds: List<Int>,
    val response: InitializeEnvironmentResponse,
    override val type: String = "EnvironmentInitializedDomainEvent"
) : DomainEvent
