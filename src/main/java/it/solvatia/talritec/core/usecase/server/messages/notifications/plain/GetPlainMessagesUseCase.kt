/*
 * Takes a one-time snapshot of the plain messages by reading the first list the repository's
 * observable stream emits. It returns that list in a GetPlainMessagesResponse and maps thrown
 * exceptions to RepositoryErrorUseCase.
 */
package it.solvatia.talritec.core.usecase.server.messages.notifications.plain

import arrow.core.Either
import arrow.core.raise.fold
import it.solvatia.talritec.core.data.repository.PlainMessageRepository
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.messages.notifications.plain.GetPlainMessagesResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetPlainMessagesUseCase @Inject constructor(
    private val plainMessageRepository: PlainMessageRepository
) : UseCaseBase<Unit, GetPlainMessagesResponse>() {
    /**
     * first() suspends until the flow emits, then stops collecting. If the flow completes without
     * emitting, it throws NoSuchElementException, which catch turns into RepositoryErrorUseCase.
     * transform wraps the block's messages in a new, equal response.
     */
    override suspend fun execute(params: Unit): Either<UseCaseDomainError, GetPlainMessagesResponse> = fold(
        block = {
            val messages = plainMessageRepository.getObservableMessages()
            GetPlainMessagesResponse(messages.first())
        },
        catch = { throwable: Throwable -> Either.Left(UseCaseDomainError.RepositoryErrorUseCase(throwable)) },
        recover = { error: UseCaseDomainError -> Either.Left(error) },
        transform = { response -> Either.Right(GetPlainMessagesResponse(response.messages)) },
    )
}
