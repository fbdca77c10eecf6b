/*
 * Supplies current destination ids by reading the first value emitted by the destination use
 * case's flow and dropping null ids.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.editline

import arrow.core.Either
import it.solvatia.talritec.core.usecase.server.messages.destinations.GetCurrentDestinationIdsUseCase
import javax.inject.Inject
import kotlinx.coroutines.flow.first

class GetCurrentDestinationIdsProviderAdapter @Inject constructor(
    private val getCurrentDestinationIdsUseCase: GetCurrentDestinationIdsUseCase
) : CurrentDestinationIdsProvider {

    /**
     * A Left, a null emission, an empty flow (where first throws) or any other exception all give
     * an empty list.
     */
    override suspend fun currentDestinationIds(): List<Int> = runCatching {
        when (val result = getCurrentDestinationIdsUseCase.execute(Unit)) {
            is Either.Right -> result.value.first()?.filterNotNull().orEmpty()
            is Either.Left -> emptyList()
        }
    }.getOrElse { emptyList() }
}
