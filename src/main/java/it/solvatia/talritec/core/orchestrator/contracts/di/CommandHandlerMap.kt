/*
 * Alias for a string-keyed map of handlers of any command type.
 */
package it.solvatia.talritec.core.orchestrator.contracts.di

import it.solvatia.talritec.core.orchestrator.contracts.CommandHandler

typealias CommandHandlerMap = Map<String, CommandHandler<*>>
