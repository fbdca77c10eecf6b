/*
 * Marks a command whose handler returns a value of type R directly to the caller.
 */
package it.solvatia.talritec.core.orchestrator.contracts

interface CommandWithResult<R> : Command
