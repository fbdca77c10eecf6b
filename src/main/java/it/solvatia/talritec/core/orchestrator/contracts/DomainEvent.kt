/*
 * Declares a polymorphically serializable event with destination ids and a type string.
 */
package it.solvatia.talritec.core.orchestrator.contracts

import kotlinx.serialization.Polymorphic

@Polymorphic
interface DomainEvent {
    val destinationIds: List<Int>

    val type: String
}
