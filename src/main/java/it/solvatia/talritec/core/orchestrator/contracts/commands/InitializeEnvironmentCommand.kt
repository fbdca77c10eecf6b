/*
 * A serializable command whose params hold an InitializeEnvironmentRequest, sent along with the
 * ids of the destinations it is addressed to.
 */
package it.solvatia.talritec.core.orchestrator.contracts.commands

import it.solvatia.talritec.core.orchestrator.contracts.ParameterizedCommand
import it.solvatia.talritec.core.usecase.contracts.messages.environment.InitializeEnvironmentRequest
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A fixed serial name lets encoded commands still decode after this class is renamed or moved to
 * another package.
 */
@Serializable
@SerialName("InitializeEnvironmentCommand")
data class InitializeEnvironmentCommand(
    override val params: InitializeEnvironmentRequest,
    override val destinationIds: List<Int>
) : ParameterizedCommand<InitializeEnvironmentRequest>
