/*
 * Marks one plain message as read. It loads the message by id, writes back a copy with isRead set
 * to true, and reports only success or failure.
 */
package it.solvatia.talritec.core.usecase.server.messages.notifications.plain

import arrow.core.Either
import arrow.core.raise.fold
import it.solvatia.talritec.core.data.repository.PlainMessageRepository
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.messages.notifications.plain.MarkAsReadRequest
import java.util.NoSuchElementException
import javax.inject.Inject

class MarkAsReadUseCase @Inject constructor(
    private val plainMessageRepository: PlainMessageRepository
) : UseCaseBase<MarkAsReadRequest, Unit>() {
    /**
     * A missing id throws NoSuchElementException inside block, so it comes back as
     * RepositoryErrorUseCase, the same as any repository failure. transform discards the update's
     * result, and a message that is already read is still written again.
     */
    override suspend fun execute(params: MarkAsReadRequest): Either<UseCaseDomainError, Unit> = fold(
        block = {
            val message = plainMessageRepository.getById(params.id)
                ?: throw NoSuchElementException("Message with id ${params.id} not found.")

            val updatedMessage = message.copy(isRead = true)
            plainMessageRepository.update(updatedMessage)
        },
        catch = { throwable: Throwable -> Either.Left(UseCaseDomainError.RepositoryErrorUseCase(throwable)) },
        recover = { error: UseCaseDomainError -> Either.Left(error) },
        transform = { _ -> Either.Right(Unit) },
    )
}
