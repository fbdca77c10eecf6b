/*
 * Contract for loading an EditLineClientConfig; a failed load comes back as a UseCaseDomainError
 * Left.
 */
package it.solvatia.talritec.core.usecase.client.messages.orders.editline

import arrow.core.Either
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError

interface EditLineConfigProvider {
    suspend fun load(): Either<UseCaseDomainError, EditLineClientConfig>
}
