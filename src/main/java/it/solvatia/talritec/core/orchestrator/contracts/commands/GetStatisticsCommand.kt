/*
 * Command requesting order statistics from the named destinations; CommandWithResult fixes
 * GetOrderStatisticsResponse as the answer type.
 */
package it.solvatia.talritec.core.orchestrator.contracts.commands

import it.solvatia.talritec.core.orchestrator.contracts.CommandWithResult
import it.solvatia.talritec.core.orchestrator.contracts.ParameterizedCommand
import it.solvatia.talritec.core.usecase.contracts.messages.statistics.GetOrderStatisticsRequest
import it.solvatia.talritec.core.usecase.contracts.messages.statistics.GetOrderStatisticsResponse

data class GetStatisticsCommand(
    override val params: GetOrderStatisticsRequest,
    override val destinationIds: List<Int>
) : ParameterizedCommand<GetOrderStatisticsRequest>, CommandWithResult<GetOrderStatisticsResponse>
