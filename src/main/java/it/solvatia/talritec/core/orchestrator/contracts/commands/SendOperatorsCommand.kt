/*
 * Carries a list of operators as a plain Command with no serialization annotations.
 */
package it.solvatia.talritec.core.orchestrator.contracts.commands

import it.solvatia.talritec.core.models.operatorrouting.Operator
import it.solvatia.talritec.core.orchestrator.contracts.Command

/**
 * destinationIds defaults to an empty list, so callers may pass only the operators.
 */
data class SendOperatorsCommand(
    val operators: List<Operator>,
    override val destinationIds: List<Int> = emptyList(),
) : Command
