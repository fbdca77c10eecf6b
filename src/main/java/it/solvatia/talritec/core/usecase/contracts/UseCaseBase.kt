package it.solvatia.talritec.core.usecase.contracts

/**
 * Base class for use cases that already produce an [arrow.core.Either].
 *
 * This subclass focuses purely on the `P -> Either<UseCaseDomainError, R>` pipeline.
 * Concrete use cases inherit this base and implement [execute].
 */
public abstract class UseCaseBase<P, R>(
    protected open val context: UseCaseContext = UseCaseContext(defaultUseCaseConfig)
) : UseCase<P, R> {

    /**
     * invoke() delegates here, so implementing this covers both useCase(params) and
     * execute(params) calls.
     */
    public abstract override suspend fun execute(params: P): arrow.core.Either<UseCaseDomainError, R>
}
