/*
 * Marks one stored plain message as read by loading it by id, copying it with isRead set to true
 * and saving the copy through the repository, with every outcome returned as an Either instead of
 * thrown.
 */
package it.solvatia.talritec.core.usecase.client.messages.notifications.plain

import arrow.core.Either
import arrow.core.raise.fold
import it.solvatia.talritec.core.data.repository.PlainMessageRepository
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.messages.notifications.plain.MarkAsReadRequest
import java.util.NoSuchElementException
import javax.inject.Inject

/**
 * Holds only the injected repository, so it keeps no state of its own between calls.
 */
class MarkAsReadUseCase @Inject constructor(
    private val plainMessageRepository: PlainMessageRepository
) :
    UseCaseBase<MarkAsReadRequest, Unit>() {

    /**
     * A missing id throws NoSuchElementException inside block, and catch turns it into
     * RepositoryErrorUseCase, so callers cannot tell a not-found message from a failed read or
     * update; success yields Right(Unit).
     */
    override suspend fun execute(params: MarkAsReadRequest): Either<UseCaseDomainError, Unit> =
        fold<UseCaseDomainError, Unit, Either<UseCaseDomainError, Unit>>(
            block = {
                val messageToUpdate = plainMessageRepository.getById(params.id)
                    ?: throw NoSuchElementException("Message with id ${params.id} not found.")
                val updatedMessage = messageToUpdate.copy(isRead = true)
                plainMessageRepository.update(updatedMessage)
            },
            // any non-fatal failure is reported as a repository error
            catch = { e -> Either.Left(UseCaseDomainError.RepositoryErrorUseCase(e)) },
            recover = { error -> Either.Left(error) },
            transform = { Either.Right(it) },
        )
}
