package it.solvatia.talritec.core.orchestrator.contracts.commands

import it.solvatia.talritec.core.orchestrator.contracts.IdempotentParameterizedCommand
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Carries no payload; the server answers with the current shared config.
 */
@Serializable
@SerialName("GetSharedConfigCommand")
data class GetSharedConfigCommand(
    override val params: Unit = Unit,
    override val destinationIds: List<Int>,
    override val idempotencyKey: String,
    override val type: String = "GetSharedConfigCommand"
) : IdempotentParameterizedCommand<Unit>
