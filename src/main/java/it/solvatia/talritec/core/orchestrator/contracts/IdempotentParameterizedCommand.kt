/*
 * Joins a typed params value and an idempotency key in one command.
 */
package it.solvatia.talritec.core.orchestrator.contracts

interface IdempotentParameterizedCommand<P> : ParameterizedCommand<P>, IdempotentCommand
