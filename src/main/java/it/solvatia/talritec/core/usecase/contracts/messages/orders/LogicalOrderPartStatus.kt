/*
 * Defines six serializable statuses, encoded by default as their constant names, so renaming one
 * changes the serialized form.
 */
package it.solvatia.talritec.core.usecase.contracts.messages.orders

import kotlinx.serialization.Serializable

@Serializable
enum class LogicalOrderPartStatus {
    WAITING,
    PREPARATION,
    NEEDS_COMPLETION_CONFIRMATION,
    PARTIALLY_COMPLETED,
    COMPLETED,
    RECOVERED
}
