/*
 * Turns an incoming plain-message notification, in either of two request shapes, into a
 * PlainMessage and, when its destination is central, stores it and hands it to the auto-printer.
 * Both public entry points map their message into PlainMessageFields and meet in executeInternal.
 * executeInternal runs inside Arrow's fold, so non-fatal exceptions become a Left instead of
 * escaping. The built message is returned whether or not it was stored.
 */
package it.solvatia.talritec.core.usecase.server.messages.notifications.plain

import arrow.core.Either
import arrow.core.raise.fold
import it.solvatia.talritec.core.data.repository.DestinationRepository
import it.solvatia.talritec.core.data.repository.PlainMessageRepository
import it.solvatia.talritec.core.models.PlainMessage
import it.solvatia.talritec.core.models.PlainMessageEventType
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.messages.notifications.plain.NewPlainMessage
import it.solvatia.talritec.core.usecase.contracts.messages.notifications.plain.NewPlainMessageV2
import it.solvatia.talritec.core.usecase.contracts.messages.notifications.plain.NewPlainMessagesRequest
import it.solvatia.talritec.core.usecase.contracts.messages.notifications.plain.NewPlainMessagesResponse
import it.solvatia.talritec.core.usecase.contracts.messages.notifications.plain.NewPlainMessagesV2Request
import it.solvatia.talritec.core.usecase.policy.messages.PlainMessageAutoPrinter
import javax.inject.Inject
import kotlinx.datetime.Clock

class NewPlainMessageUseCase @Inject constructor(
    private val plainMessageRepository: PlainMessageRepository,
    private val destinationRepository: DestinationRepository,
    private val plainMessageAutoPrinter: PlainMessageAutoPrinter
) : UseCaseBase<NewPlainMessagesRequest, NewPlainMessagesResponse>() {
    /**
     * The older request carries no source id or event type, so the message gets a null
     * sourceMessageId and UNKNOWN; persistedId starts at 0 in both versions.
     */
    override suspend fun execute(params: NewPlainMessagesRequest): Either<UseCaseDomainError, NewPlainMessagesResponse> =
        executeInternal(
            destinationId = params.destinationId,
            message = params.message.toPlainMessageFields(),
            persistedId = 0,
            sourceMessageId = null,
            eventType = PlainMessageEventType.UNKNOWN
        )

    /**
     * Keeps the incoming id as sourceMessageId and passes its event type through, e.g. id 42
     * becomes sourceMessageId 42.
     */
    suspend fun executeV2(params: NewPlainMessagesV2Request): Either<UseCaseDomainError, NewPlainMessagesResponse> =
        executeInternal(
            destinationId = params.destinationId,
            message = params.message.toPlainMessageFields(),
            persistedId = 0,
            sourceMessageId = params.message.id,
            eventType = params.message.eventType
        )

    private suspend fun executeInternal(
        destinationId: Int,
        message: PlainMessageFields,
        persistedId: Int,
        sourceMessageId: Int?,
        eventType: PlainMessageEventType
    ): Either<UseCaseDomainError, NewPlainMessagesResponse> =
        fold<UseCaseDomainError, NewPlainMessagesResponse, Either<UseCaseDomainError, NewPlainMessagesResponse>>(
            block = {
                message.toDomain(
                    destinationId = destinationId,
                    persistedId = persistedId,
                    sourceMessageId = sourceMessageId,
                    eventType = eventType
                ).let { domainMessage ->
                    val destinations = destinationRepository.getAll()
                    // first throws when no destination has this id, e.g. destinationId 7 missing
                    // from getAll(); catch below reports that as RepositoryErrorUseCase.
                    val destinationDb = destinations.first { it.id == destinationId }

                    // For a non-central destination the message is still built and returned, but
                    // nothing is stored or printed.
                    if (destinationDb.config.isCentral) {
                        plainMessageRepository.insert(domainMessage)

                        // Runs after insert, so if insert throws, nothing is printed.
                        plainMessageAutoPrinter.printIfEnabled(domainMessage)
                    }

                    // Returns the domainMessage built above; insert's result is not used.
                    NewPlainMessagesResponse(newMessage = domainMessage)
                }
            },
            // Any non-fatal failure is reported as a repository error
            catch = { Either.Left(UseCaseDomainError.RepositoryErrorUseCase(it)) },
            recover = { Either.Left(it) },
            transform = { Either.Right(it) }
        )

}

/**
 * Maps the request's read flag onto isRead, as the V2 mapper below does.
 */
private fun NewPlainMessage.toPlainMessageFields(): PlainMessageFields =
    PlainMessageFields(
        id = id,
        sender = sender,
        content = content,
        isRead = read
    )

private fun NewPlainMessageV2.toPlainMessageFields(): PlainMessageFields =
    PlainMessageFields(
        id = id,
        sender = sender,
        content = content,
        isRead = read
    )

/**
 * Stamps the current system time at conversion; arguments go to PlainMessage positionally, so
 * their order must match its constructor.
 */
internal fun PlainMessageFields.toDomain(
    destinationId: Int,
    persistedId: Int,
    sourceMessageId: Int?,
    eventType: PlainMessageEventType
): PlainMessage =
    PlainMessage(
        persistedId,
        sender,
        content,
        isRead,
        Clock.System.now(),
        destinationId,
        eventType,
        sourceMessageId
    )
