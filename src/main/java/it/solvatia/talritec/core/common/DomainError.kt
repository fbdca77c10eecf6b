package it.solvatia.talritec.core.common

/**
 * Sealed, so a when over the errors is exhaustive without an else branch.
 */
sealed interface DomainError {
    data object UnknownError : DomainError
    data object SerializationError : DomainError
}
