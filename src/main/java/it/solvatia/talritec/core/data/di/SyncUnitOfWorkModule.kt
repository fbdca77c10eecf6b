package it.solvatia.talritec.core.data.di

import dagger.Module
import dagger.Provides

import it.solvatia.talritec.core.data.infrastucture.RoomSyncUnitOfWork
import it.solvatia.talritec.core.data.sync.SyncUnitOfWork

import javax.inject.Singleton

@Module
internal object SyncUnitOfWorkModule {

    /**
     * Scoped here, so every SyncUnitOfWork injection in the component returns the same
     * RoomSyncUnitOfWork.
     */
    @Provides
    @Singleton
    fun provideSyncUnitOfWork(
        impl: RoomSyncUnitOfWork
    ): SyncUnitOfWork = impl
}
