package it.solvatia.talritec.core.usecase.contracts.messages.orders

import kotlinx.serialization.Serializable

/** Ambito di modifica di una riga. */
@Serializable
enum class EditLineScope {
    /**
     * Serialized by constant name, so renaming a constant breaks messages already encoded.
     */
    GROUP_BY_KEY,

    EXACT_LINE
}
