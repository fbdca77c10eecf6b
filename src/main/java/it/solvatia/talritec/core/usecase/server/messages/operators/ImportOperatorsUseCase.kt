/*
 * Hands the given operator list unchanged to the repository's replaceSnapshot, with no filtering,
 * validation or error mapping of its own.
 */
package it.solvatia.talritec.core.usecase.server.messages.operators

import it.solvatia.talritec.core.data.repository.OperatorRepository
import it.solvatia.talritec.core.models.operatorrouting.Operator
import javax.inject.Inject

class ImportOperatorsUseCase @Inject constructor(
    private val repository: OperatorRepository
) {

    suspend fun execute(operators: List<Operator>) {

        repository.replaceSnapshot(operators)
    }

}
