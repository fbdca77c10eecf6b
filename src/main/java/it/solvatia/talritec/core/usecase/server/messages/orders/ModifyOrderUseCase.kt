/*
 * Moves a pending order to a new resource ID and description, and returns the updated order or a
 * domain error. execute reads the functionality mode from the context config and calls divided
 * inside an Arrow fold, which turns both raised errors and thrown exceptions into a Left. divided
 * looks up the order, copies it with the new fields and saves it through the versioned writer,
 * which stamps the result with the write's change id.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders

import arrow.core.Either
import arrow.core.raise.fold
import it.solvatia.talritec.core.data.repository.OrderRepository
import it.solvatia.talritec.core.data.sync.VersionedWriter
import it.solvatia.talritec.core.models.usecase.FunctionalityMode
import it.solvatia.talritec.core.models.usecase.UseCaseConfig
import it.solvatia.talritec.core.usecase.contracts.UseCaseContext
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.VersionedBaseUseCase
import it.solvatia.talritec.core.usecase.contracts.messages.orders.ModifyOrdersRequest
import it.solvatia.talritec.core.usecase.contracts.messages.orders.ModifyOrdersResponse
import javax.inject.Inject

class ModifyOrderUseCase @Inject constructor(
    override val context: UseCaseContext,
    private val orderRepository: OrderRepository,
    versionedWriter: VersionedWriter,
) : VersionedBaseUseCase<ModifyOrdersRequest, ModifyOrdersResponse>(context, versionedWriter) {

    override suspend fun execute(params: ModifyOrdersRequest): Either<UseCaseDomainError, ModifyOrdersResponse> =
        fold<UseCaseDomainError, ModifyOrdersResponse, Either<UseCaseDomainError, ModifyOrdersResponse>>(
            {
                // The cast throws ClassCastException if the config holds another type, and the
                // fold's catch branch then reports it as RepositoryErrorUseCase.
                val functionalityMode = (context.useCaseConfig.value as UseCaseConfig).functionalityMode

                val response = when (functionalityMode) {
                    FunctionalityMode.DIVIDED_ORDER -> divided(params).bind()
                    else -> divided(params).bind()
                }

                // The bound response goes to the fold's last lambda, which builds a fresh
                // ModifyOrdersResponse from its order.
                response
            },
            // Unexpected failures are reported as repository errors
            { e -> Either.Left(UseCaseDomainError.RepositoryErrorUseCase(e)) },
            { error -> Either.Left(error) },
            { response -> Either.Right(ModifyOrdersResponse(order = response.order)) },
        )

    /**
     * Only the first pending order found for request.resourceId is changed, and a null or empty
     * result gives NotFound before anything is written.
     */
    private suspend fun divided(request: ModifyOrdersRequest): Either<UseCaseDomainError, ModifyOrdersResponse> {
        // Find the order
        val order = orderRepository.getPendingOrdersByResourceId(request.resourceId)?.firstOrNull()
            ?: return Either.Left(UseCaseDomainError.NotFound("Order with resource ID ${request.resourceId} not found"))

        // All other fields, including the version the order was read with, are kept as they are.
        val updatedOrderNoVersion = order.copy(
            resourceId = request.newResourceId,
            resourceDescription = request.resourceDescription
        )

        // The write assigns the change id, so the returned order carries changeId and not the
        // version it was read with.
        val updatedOrder = versionedWriter.write {
            updateOrder(orderRepository, updatedOrderNoVersion)
            updatedOrderNoVersion.copy(version = changeId)
        }

        // The Right is unwrapped by bind in execute.
        return Either.Right(ModifyOrdersResponse(order = updatedOrder))
    }
}
