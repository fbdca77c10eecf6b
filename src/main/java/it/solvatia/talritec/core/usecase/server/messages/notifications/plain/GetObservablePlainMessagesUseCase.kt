/*
 * Exposes the repository's live stream of plain messages as a use case result. Arrow's fold turns
 * a thrown exception into a Left carrying RepositoryErrorUseCase, and success into a Right holding
 * the flow itself.
 */
package it.solvatia.talritec.core.usecase.server.messages.notifications.plain

import arrow.core.Either
import arrow.core.raise.fold
import it.solvatia.talritec.core.data.repository.PlainMessageRepository
import it.solvatia.talritec.core.models.PlainMessage
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetObservablePlainMessagesUseCase @Inject constructor(
    private val plainMessageRepository: PlainMessageRepository,
) : UseCaseBase<Unit, Flow<List<PlainMessage>>>() {
    /**
     * Only the call that obtains the flow is guarded. Exceptions raised later, while a caller
     * collects the flow, go to that collector and not into this Either.
     */
    override suspend fun execute(params: Unit): Either<UseCaseDomainError, Flow<List<PlainMessage>>> =
        fold(
            block = {
                plainMessageRepository.getObservableMessages()
            },
            catch = { throwable: Throwable -> Either.Left(UseCaseDomainError.RepositoryErrorUseCase(throwable)) },
            recover = { error: UseCaseDomainError -> Either.Left(error) },
            transform = { messages -> Either.Right(messages) },
        )
}
