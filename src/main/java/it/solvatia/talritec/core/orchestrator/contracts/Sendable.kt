/*
 * Contract for polymorphically serializable payloads identified by a type string.
 */
package it.solvatia.talritec.core.orchestrator.contracts

import kotlinx.serialization.Polymorphic

@Polymorphic
interface Sendable {
    val type: String
}
