/*
 * Idempotent command sending an UpsertSharedConfigRequest to the named destinations, keyed by
 * idempotencyKey so repeats can be recognised.
 */
package it.solvatia.talritec.core.orchestrator.contracts.commands

import it.solvatia.talritec.core.orchestrator.contracts.IdempotentParameterizedCommand
import it.solvatia.talritec.core.usecase.contracts.messages.config.UpsertSharedConfigRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("UpsertSharedConfigCommand")
data class UpsertSharedConfigCommand(
    override val params: UpsertSharedConfigRequest,
    override val destinationIds: List<Int>,
    override val idempotencyKey: String,
    override val type: String = "UpsertSharedConfigCommand"
) : IdempotentParameterizedCommand<UpsertSharedConfigRequest>
