/*
 * Command asking the named destinations for an order session's status; CommandWithResult fixes
 * GetOrderSessionStatusResponse as the answer type.
 */
package it.solvatia.talritec.core.orchestrator.contracts.commands

import it.solvatia.talritec.core.orchestrator.contracts.CommandWithResult
import it.solvatia.talritec.core.orchestrator.contracts.ParameterizedCommand
import it.solvatia.talritec.core.usecase.contracts.messages.session.GetOrderSessionStatusRequest
import it.solvatia.talritec.core.usecase.contracts.messages.session.GetOrderSessionStatusResponse

data class GetOrderSessionCommand(
    override val params: GetOrderSessionStatusRequest,
    override val destinationIds: List<Int>
) : ParameterizedCommand<GetOrderSessionStatusRequest>, CommandWithResult<GetOrderSessionStatusResponse>
