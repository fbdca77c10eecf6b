package it.solvatia.talritec.core.common

/**
 * Open, so the use-case errors in core.usecase.contracts can be DomainErrors too.
 */
interface DomainError {
    data object UnknownError : DomainError
    data object SerializationError : DomainError
}
