package it.solvatia.talritec.core.usecase.contracts

/**
 * Contract for the result/error domain pipeline.
 */
public interface UseCase<P, R> {

    /**
     * Executes the use case.
     */
    public suspend fun execute(params: P): arrow.core.Either<UseCaseDomainError, R>

    /**
     * Convenience operator to call the use case as a function.
     *
     * Example:
     * `val result = useCase(params)`
     */
    public suspend operator fun invoke(params: P): arrow.core.Either<UseCaseDomainError, R> = execute(params)
}
