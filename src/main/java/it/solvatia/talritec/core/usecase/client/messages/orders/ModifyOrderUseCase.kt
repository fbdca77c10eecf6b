/*
 * Saves the order carried by a ModifyOrdersResponse through the injected OrderRepository, and
 * turns a non-fatal exception from the update into a domain error instead of letting it escape.
 */
package it.solvatia.talritec.core.usecase.client.messages.orders

import arrow.core.Either
import arrow.core.raise.catch
import arrow.core.raise.either

import it.solvatia.talritec.core.data.repository.OrderRepository
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.messages.orders.ModifyOrdersResponse

import javax.inject.Inject

class ModifyOrderUseCase @Inject constructor(private val orderRepository: OrderRepository): UseCaseBase<ModifyOrdersResponse, Unit>() {
    override suspend fun execute(params: ModifyOrdersResponse): Either<UseCaseDomainError, Unit> = either {
        catch({
            orderRepository.update(params.order)

        }){
            // The caught throwable is wrapped whole, so the caller gets
            // Left(RepositoryErrorUseCase) rather than a thrown exception.
            raise(UseCaseDomainError.RepositoryErrorUseCase(it))
        }
    }
}
