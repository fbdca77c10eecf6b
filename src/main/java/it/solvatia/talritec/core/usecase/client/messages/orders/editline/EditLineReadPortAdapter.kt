/*
 * Resolves the order that a line edit applies to, reading through the order repository and
 * wrapping the outcome in Either. Each public load first tries the order by id, but keeps it only
 * when its session id and creation time match; otherwise it falls back to other lookups. The
 * destination variant also scans the first emitted list of all orders, and when an external line
 * id is given, it requires a line carrying that same key. Repository failures become a
 * RepositoryErrorUseCase, while finding nothing yields a right null.
 */
package it.solvatia.talritec.core.usecase.client.messages.orders.editline

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import it.solvatia.talritec.core.data.repository.OrderRepository
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.datetime.Instant

class EditLineReadPortAdapter @Inject constructor(
    private val orderRepository: OrderRepository
) : EditLineReadPort {
    override suspend fun loadOrderWithLines(
        orderId: Int,
        sessionUniqueId: String,
        creationDateTime: Instant
    ): Either<UseCaseDomainError, OrderWithLines?> = try {
        // An id that points at an order with a different session or creation time is rejected
        // here, so the stable-key lookup decides instead.
        val selectedOrder = orderRepository.coGetOrderWithLinesById(orderId)
            ?.takeIf { it.order.sessionUniqueId == sessionUniqueId && it.order.creationDateTime == creationDateTime }
            ?: loadByStableKey(sessionUniqueId, creationDateTime)
        // Null is still a success and means no lookup found a matching order.
        selectedOrder.right()
    } catch (e: Throwable) {
        // Any throwable from the lookups, including runtime errors rethrown by getByKeyOrNull, is
        // turned into a left.
        UseCaseDomainError.RepositoryErrorUseCase(e).left()
    }

    override suspend fun loadOrderWithLinesForDestination(
        orderId: Int,
        sessionUniqueId: String,
        creationDateTime: Instant,
        destinationId: Int,
        externalId: Int?
    ): Either<UseCaseDomainError, OrderWithLines?> = try {
        // With a line key the lookup is delegated entirely, even when it finds nothing
        val selectedOrder = if (externalId != null) {
            loadByLineKey(orderId, sessionUniqueId, creationDateTime, destinationId, externalId)
        } else {
            val exactOrder = orderRepository.coGetOrderWithLinesById(orderId)
                ?.takeIf { it.order.sessionUniqueId == sessionUniqueId && it.order.creationDateTime == creationDateTime }
            // An order of the requested destination wins over the one found by id
            orderRepository.getOrderWithLines().first().firstOrNull {
                it.order.sessionUniqueId == sessionUniqueId &&
                    it.order.creationDateTime == creationDateTime &&
                    it.order.destinationId == destinationId
            }
                ?: exactOrder
                ?: loadByStableKey(sessionUniqueId, creationDateTime)
        }
        selectedOrder.right()
    } catch (e: Throwable) {
        UseCaseDomainError.RepositoryErrorUseCase(e).left()
    }

    private suspend fun loadByLineKey(
        orderId: Int,
        sessionUniqueId: String,
        creationDateTime: Instant,
        destinationId: Int,
        externalId: Int
    ): OrderWithLines? {
        val exactOrder = orderRepository.coGetOrderWithLinesById(orderId)
            ?.takeIf { it.hasLineKey(sessionUniqueId, creationDateTime, externalId) }
        val destinationOrders = orderRepository.getOrderWithLines().first().filter {
            it.order.destinationId == destinationId && it.hasLineKey(sessionUniqueId, creationDateTime, externalId)
        }
        // Several candidates without one matching the id are ambiguous and yield null
        if (destinationOrders.isNotEmpty()) {
            // Example: with candidates of ids 4 and 9, orderId 9 gives order 9, while orderId 7
            // matches neither and leaves two, so the result is null; a lone candidate 4 is
            // returned even for orderId 7.
            return destinationOrders.firstOrNull { it.order.id == orderId } ?: destinationOrders.singleOrNull()
        }
        // This is reached only when no order of the destination carries the line, and the
        // stable-key result must also contain the line key.
        return exactOrder
            ?: loadByStableKey(sessionUniqueId, creationDateTime)?.takeIf { it.hasLineKey(sessionUniqueId, creationDateTime, externalId) }
    }

    private fun OrderWithLines.hasLineKey(sessionUniqueId: String, creationDateTime: Instant, externalId: Int): Boolean =
        lines.any { it.externalId == externalId && it.sessionUniqueId == sessionUniqueId && it.creationDateTime == creationDateTime }

    // The creation time may be stored either as epoch milliseconds or as its ISO text
    private suspend fun loadByStableKey(sessionUniqueId: String, creationDateTime: Instant): OrderWithLines? {
        // An instant one second after the epoch gives the key 1000 first, and its ISO-8601 text is
        // tried only if that finds nothing.
        val epochMillis = creationDateTime.toEpochMilliseconds().toString()
        return getByKeyOrNull(sessionUniqueId, epochMillis)
            ?: getByKeyOrNull(sessionUniqueId, creationDateTime.toString())
    }

    private suspend fun getByKeyOrNull(sessionUniqueId: String, creationDateTime: String): OrderWithLines? =
        try {
            orderRepository.getOrderWithLinesByKey(sessionUniqueId, creationDateTime)
        } catch (_: NoSuchElementException) {
            null
        } catch (e: RuntimeException) {
            if (e.isRoomEmptyResultSet()) null else throw e
        }

    // Matched by name so that this layer does not depend on Room
    private fun Throwable.isRoomEmptyResultSet(): Boolean =
        this::class.qualifiedName == "androidx.room.EmptyResultSetException"
}
