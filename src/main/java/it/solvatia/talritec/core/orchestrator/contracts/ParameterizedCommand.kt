/*
 * A Command that exposes a params value of generic type P.
 */
package it.solvatia.talritec.core.orchestrator.contracts

interface ParameterizedCommand<P> : Command {
    val params: P
}
