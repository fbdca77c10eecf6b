/*
 * In SERVER mode, Mediator routes this command through IdempotencyStore using its key.
 */
package it.solvatia.talritec.core.orchestrator.contracts

interface IdempotentCommand : SendableCommand {
    val idempotencyKey: String
}
