/*
 * Replaces the locally stored destinations and their category configurations with those carried by
 * a server environment response, then stores an unread confirmation message from "SERVER". The
 * work runs inside the block passed to syncUnitOfWork.execute. Any exception is caught and
 * returned as a repository domain error rather than thrown.
 */
package it.solvatia.talritec.core.usecase.client.messages.environment

import arrow.core.Either
import arrow.core.raise.either
import it.solvatia.talritec.core.common.os.getNow
import it.solvatia.talritec.core.data.repository.CategoryConfigurationRepository
import it.solvatia.talritec.core.data.repository.DestinationRepository
import it.solvatia.talritec.core.data.repository.PlainMessageRepository
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository
import it.solvatia.talritec.core.data.sync.SyncUnitOfWork
import it.solvatia.talritec.core.models.PlainMessage
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.messages.environment.InitializeEnvironmentResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class InitializeEnvironmentUseCase @Inject constructor(
    private val destinationRepository: DestinationRepository,
    private val categoryConfigurationRepository: CategoryConfigurationRepository,
    private val plainMessageRepository: PlainMessageRepository,
    private val networkConfigRepository: NetworkConfigRepository,
    private val syncUnitOfWork: SyncUnitOfWork
) : UseCaseBase<InitializeEnvironmentResponse, Unit>() {

    /**
     * Returns Right(Unit) on success. A caught exception becomes Left(RepositoryErrorUseCase), and
     * bind() ends the either block with that error.
     */
    override suspend fun execute(params: InitializeEnvironmentResponse): Either<UseCaseDomainError, Unit> =
        either {

            // The catch also covers the suspending read of the network configuration flow, so a
            // failure there is reported like a repository failure.
            Either.catch {

                // If destinations is null, nothing is deleted or written and the result is still
                // Right(Unit). An empty list clears both tables, inserts nothing and still adds
                // the confirmation message.
                params.destinations?.let { destinations ->
                    syncUnitOfWork.execute {

                        // Pulizia dei dati esistenti
                        categoryConfigurationRepository.deleteAll()
                        // Configurations are deleted before destinations and inserted after them.
                        // They are flattened from every destination, so two destinations holding 3
                        // and 2 category configurations give 5 inserted rows.
                        destinationRepository.deleteAll()

                        // Inserimento delle nuove destinazioni
                        destinationRepository.insertAll(destinations)

                        // Inserimento delle nuove configurazioni di categoria
                        categoryConfigurationRepository.insertAll(
                            destinations.flatMap { destination ->
                                destination.config.categoryConfiguration
                            }
                        )


                        // Inserimento del messaggio di conferma
                        plainMessageRepository.insert(
                            PlainMessage(
                                id = 0,
                                sender = "SERVER",
                                content = "Configurazione avvenuta con successo.",
                                isRead = false,
                                creationDateTime = getNow(),
                                destinationId = networkConfigRepository.networkConfig.first().destinationId
                            )
                        )
                    }
                }

            }.mapLeft { exception ->
                UseCaseDomainError.RepositoryErrorUseCase(exception)
            }.bind()

        }
}
