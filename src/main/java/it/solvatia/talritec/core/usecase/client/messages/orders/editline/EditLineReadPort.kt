package it.solvatia.talritec.core.usecase.client.messages.orders.editline

import arrow.core.Either
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import kotlinx.datetime.Instant

/**
 * Data-access facet used to load an order together with its lines
 * without depending on a concrete implementation.
 */
interface EditLineReadPort {

    /**
     * Load the order and all its lines for the given triplet; null when none matches.
     */
    suspend fun loadOrderWithLines(
        orderId: Int,
        sessionUniqueId: String,
        creationDateTime: Instant
    ): Either<UseCaseDomainError, OrderWithLines?>

    /**
     * Load the order and its lines for the given target destination.
     *
     * Default implementation delegates to [loadOrderWithLines], ignoring
     * the destination and the external id.
     */
    suspend fun loadOrderWithLinesForDestination(
        orderId: Int,
        sessionUniqueId: String,
        creationDateTime: Instant,
        destinationId: Int,
        externalId: Int? = null,
    ): Either<UseCaseDomainError, OrderWithLines?> =
        loadOrderWithLines(orderId, sessionUniqueId, creationDateTime)
}
