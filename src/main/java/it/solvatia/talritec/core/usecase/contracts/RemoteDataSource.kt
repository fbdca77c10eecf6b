/*
 * Suspending fetch contract that turns request parameters P into a result R.
 */
package it.solvatia.talritec.core.usecase.contracts

public interface RemoteDataSource<P, R> {
    public suspend fun get(params: P): R
}
