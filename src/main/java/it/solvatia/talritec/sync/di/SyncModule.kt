package it.solvatia.talritec.sync.di

import dagger.Binds
import dagger.Module

import it.solvatia.talritec.core.orchestrator.contracts.OrdersSyncContinuation
import it.solvatia.talritec.sync.OrdersSyncManager

@Module
abstract class SyncModule {

    /**
     * Requests for OrdersSyncContinuation receive OrdersSyncManager, so its scope decides whether
     * callers share one instance.
     */
    @Binds
    abstract fun bindOrdersSyncContinuation(
        manager: OrdersSyncManager
    ): OrdersSyncContinuation
}
