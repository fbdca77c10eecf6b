/*
 * A command that is also a Sendable, so a Sender can take it.
 */
package it.solvatia.talritec.core.orchestrator.contracts

interface SendableCommand : Command, Sendable
