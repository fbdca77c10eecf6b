/*
 * Declares an unchecked exception that carries only a message string.
 */
package it.solvatia.talritec.core.orchestrator.contracts

class CommandDispatchException(message: String) : RuntimeException(message)
