/*
 * Hilt module in the singleton component that binds OrdersSyncContinuation to OrdersSyncManager,
 * so code injecting that contract receives the manager.
 */
package it.solvatia.talritec.sync.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import it.solvatia.talritec.core.orchestrator.contracts.OrdersSyncContinuation
import it.solvatia.talritec.sync.OrdersSyncManager

@Module
@InstallIn(SingletonComponent::class)
abstract class SyncModule {

    @Binds
    abstract fun bindOrdersSyncContinuation(
        manager: OrdersSyncManager
    ): OrdersSyncContinuation
}
