package it.solvatia.talritec.core.usecase.contracts

import arrow.core.left
import arrow.core.nonFatalOrThrow
import arrow.core.right

import it.solvatia.talritec.core.common.DomainError

/**
 * Maps a [UseCaseDomainError] to a compact, user/UI friendly message.
 */
public fun UseCaseDomainError.toDomainErrorMessage(): String = when (this) {
    is UseCaseDomainError.NotFound -> message
    is UseCaseDomainError.Conflict -> message
    is UseCaseDomainError.RepositoryErrorUseCase -> cause.message.orEmpty().ifEmpty { "Repository error" }
    else -> DomainError.UnknownError.toString()
}

/**
 * Tiny convenience for wrapping side-effecty repository calls into `Either`.
 *
 * Non-fatal exceptions become [UseCaseDomainError.RepositoryErrorUseCase]; fatal ones are rethrown.
 */
public inline fun <A> catching(block: () -> A): arrow.core.Either<UseCaseDomainError, A> =
    try {
        // Inline, so block may call suspend functions from a suspend caller.
        block().right()
    } catch (t: Throwable) {
        // nonFatalOrThrow rethrows fatal errors, including CancellationException, so coroutine
        // cancellation is never turned into a Left.
        UseCaseDomainError.RepositoryErrorUseCase(t.nonFatalOrThrow()).left()
    }
