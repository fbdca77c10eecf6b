/*
 * Declares a polymorphically serializable command addressed to a list of integer destination ids.
 */
package it.solvatia.talritec.core.orchestrator.contracts

import kotlinx.serialization.Polymorphic

@Polymorphic
interface Command {
    val destinationIds: List<Int>
}
