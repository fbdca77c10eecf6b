/*
 * Handles an incoming plain message by storing it in the repository and then passing the same
 * message to the auto-printer, with the outcome returned as an Either.
 */
package it.solvatia.talritec.core.usecase.client.messages.notifications.plain

import arrow.core.Either
import arrow.core.raise.fold
import it.solvatia.talritec.core.data.repository.PlainMessageRepository
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.messages.notifications.plain.NewPlainMessagesResponse
import it.solvatia.talritec.core.usecase.policy.messages.PlainMessageAutoPrinter
import javax.inject.Inject

/**
 * Both injected collaborators are used in a fixed order, and the class keeps no other state.
 */
class NewPlainMessageUseCase @Inject constructor(
    private val plainMessageRepository: PlainMessageRepository,
    private val plainMessageAutoPrinter: PlainMessageAutoPrinter,
) :
    UseCaseBase<NewPlainMessagesResponse, Unit>() {

    /**
     * Insert runs before printing, so if printIfEnabled throws, the message is already stored yet
     * the caller still gets Left(RepositoryErrorUseCase); errors raised in block pass through
     * unchanged via recover.
     */
    override suspend fun execute(params: NewPlainMessagesResponse): Either<UseCaseDomainError, Unit> =
        fold<UseCaseDomainError, Unit, Either<UseCaseDomainError, Unit>>(
            block = {
                plainMessageRepository.insert(params.newMessage)
                plainMessageAutoPrinter.printIfEnabled(params.newMessage)
            },
            // any non-fatal failure is reported as a repository error
            catch = { e -> Either.Left(UseCaseDomainError.RepositoryErrorUseCase(e)) },
            recover = { error -> Either.Left(error) },
            transform = { Either.Right(it) },
        )
}
