/*
 * Pairs the current status config type with the observable list of pick-up orders, emitting a new
 * pair whenever either source changes. Only exceptions thrown while building the combined flow
 * become RepositoryErrorUseCase; errors during collection are not mapped here.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders

import arrow.core.Either
import arrow.core.raise.fold
import it.solvatia.talritec.core.data.repository.OrderRepository
import it.solvatia.talritec.core.data.repository.preferences.StatusConfigRepository
import it.solvatia.talritec.core.models.OrderPickUp
import it.solvatia.talritec.core.models.app.StatusConfigType
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map

open class GetObservablePickUpOrdersUseCase @Inject constructor(
    private val orderRepository: OrderRepository,
    private val statusConfigRepository: StatusConfigRepository
) : UseCaseBase<Unit, Flow<Pair<StatusConfigType, List<OrderPickUp>>>>() {

    override suspend fun execute(params: Unit): Either<UseCaseDomainError, Flow<Pair<StatusConfigType, List<OrderPickUp>>>> =
        fold(
            {

                // get the flow of pick-up orders
                val observablePickUpOrders = orderRepository.getObservablePickUpOrders()
                // extract the statusConfigType from flow of StatusConfig
                val statusType = statusConfigRepository.statusConfig.map { it.statusConfigType }

                // combine waits until both flows have emitted once, then re-emits with the latest
                // value of each. A new order list is paired with the last known status type, and a
                // changed status type is paired with the last order list.
                combine(statusType, observablePickUpOrders) { holdGroups, orders ->
                    holdGroups to orders
                }
            },
            // eccezioni non fatali del repository diventano un errore di dominio
            { throwable -> Either.Left(UseCaseDomainError.RepositoryErrorUseCase(throwable)) },
            { error: UseCaseDomainError -> Either.Left(error) },
            { value -> Either.Right(value) }
        )

}
