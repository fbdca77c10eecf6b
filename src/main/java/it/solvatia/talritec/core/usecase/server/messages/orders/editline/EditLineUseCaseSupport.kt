/*
 * Turns thrown failures of edit-line work into Either errors, and runs an edit plan inside a
 * versioned write scope.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.editline

import arrow.core.Either
import arrow.core.left
import arrow.core.right
import it.solvatia.talritec.core.data.sync.VersionedWriteScope
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.messages.orders.EditLineRequest
import java.util.concurrent.CancellationException

suspend inline fun <T> editLineCall(crossinline block: suspend () -> T): Either<UseCaseDomainError, T> {
    return try {
        block().right()
    } catch (ce: CancellationException) {
        // Cancellation must escape so coroutine cancellation still propagates; every other
        // Throwable becomes a repository error.
        throw ce
    } catch (t: Throwable) {
        UseCaseDomainError.RepositoryErrorUseCase(t).left()
    }
}

suspend fun VersionedWriteScope.applyPlan(
    interpreter: EditLinePlanInterpreter,
    plan: EditLinePlan,
    params: EditLineRequest,
) {
    // with adds the interpreter as a receiver beside this write scope, so apply can resolve
    // against both.
    with(interpreter) { apply(plan, params) }
}
