/*
 * Idempotent command carrying a SyncOrdersRequest to the named destinations, keyed by
 * idempotencyKey.
 */
package it.solvatia.talritec.core.orchestrator.contracts.commands

import it.solvatia.talritec.core.orchestrator.contracts.IdempotentParameterizedCommand
import it.solvatia.talritec.core.usecase.contracts.messages.sync.SyncOrdersRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("SyncOrdersCommand")
data class SyncOrdersCommand(
    override val params: SyncOrdersRequest,
    override val destinationIds: List<Int>,
    override val idempotencyKey: String,
    override val type: String = "SyncOrdersCommand"
) : IdempotentParameterizedCommand<SyncOrdersRequest>
