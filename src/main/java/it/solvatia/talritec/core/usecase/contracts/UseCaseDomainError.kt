/*
 * Closed set of error values a use case returns on the Left; because it is sealed, a when over it
 * is exhaustive without an else branch.
 */
package it.solvatia.talritec.core.usecase.contracts

import it.solvatia.talritec.core.common.DomainError

/**
 * Errors a use case returns on the Left; each is a [DomainError] so handlers pass them on unchanged.
 */
sealed interface UseCaseDomainError : DomainError {
    data class NotFound(val message: String) : UseCaseDomainError
    data class Conflict(val message: String) : UseCaseDomainError
    data class RepositoryErrorUseCase(val cause: Throwable) : UseCaseDomainError
}
