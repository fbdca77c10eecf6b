/*
 * Loads orders with their lines for a date range and reshapes each into statistics records whose
 * timestamps are turned into strings by toYmdHmsSSS. execute calls the repository, passes the
 * result through the private toOrderWithStats extension and returns it in a response. A non-fatal
 * exception from either step becomes a RepositoryErrorUseCase on the Left.
 */
package it.solvatia.talritec.core.usecase.server.messages.statistics

import arrow.core.Either
import arrow.core.nonFatalOrThrow
import arrow.core.raise.either

import it.solvatia.talritec.core.common.os.toYmdHmsSSS
import it.solvatia.talritec.core.data.repository.OrderRepository
import it.solvatia.talritec.core.models.OrderLineStatistics
import it.solvatia.talritec.core.models.OrderStatistics
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.usecase.contracts.UseCaseBase
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.messages.statistics.GetOrderStatisticsRequest
import it.solvatia.talritec.core.usecase.contracts.messages.statistics.GetOrderStatisticsResponse

import javax.inject.Inject

class GetStatisticsUseCase @Inject constructor(
    private val orderRepository: OrderRepository
) : UseCaseBase<GetOrderStatisticsRequest, GetOrderStatisticsResponse>() {

    override suspend fun execute(params: GetOrderStatisticsRequest): Either<UseCaseDomainError, GetOrderStatisticsResponse> =
        either {
            try {
                val orderStatistics = orderRepository.getOrderLineStatistics(
                    params.firstDate, params.lastDate).toOrderWithStats()
                GetOrderStatisticsResponse(orderStatistics)
            } catch (e: Throwable) {
                // The try also covers the mapping, so a failure while formatting a timestamp is
                // reported as a repository error too. Fatal throwables and cancellation are
                // rethrown by nonFatalOrThrow.
                raise(UseCaseDomainError.RepositoryErrorUseCase(e.nonFatalOrThrow()))
            }
        }

    /**
     * Keeps counts and ordering: each OrderWithLines yields one OrderStatistics, with one
     * OrderLineStatistics per line in the same order. An empty input list gives an empty result.
     */
    private fun List<OrderWithLines>.toOrderWithStats(): List<OrderStatistics> = map { order ->
        OrderStatistics(
            order = order.order,
            lines = order.lines.map { line ->
                OrderLineStatistics(
                    orderLineId = line.id,
                    productId = line.productId,
                    orderLineDescription = line.description,
                    creationDateTime = line.creationDateTime.toYmdHmsSSS(),
                    completionDateTime = line.completionDateTime.toYmdHmsSSS(),
                    productionDateTime = line.productionDateTime.toYmdHmsSSS()
                )
            }
        )
    }
}
