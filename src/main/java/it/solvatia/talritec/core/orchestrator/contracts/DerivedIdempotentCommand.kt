/*
 * Builds a command's idempotency key from its type name and listed parts through idempotencyKeyOf.
 */
package it.solvatia.talritec.core.orchestrator.contracts

interface DerivedIdempotentCommand : IdempotentCommand {
    /**
     * simpleName is null for anonymous classes, so all of them share this fallback name.
     */
    val idempotentType: String get() = this::class.simpleName ?: "UnknownCommand"
    val idempotentParts: List<Any>
    override val idempotencyKey: String
        get() = idempotencyKeyOf(idempotentType, *idempotentParts.toTypedArray())
}
