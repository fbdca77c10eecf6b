/*
 * Supplies SyncUnitOfWork by returning the injected RoomSyncUnitOfWork unchanged; @Singleton makes
 * the component reuse that one instance for every request.
 */
package it.solvatia.talritec.core.data.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import it.solvatia.talritec.core.data.infrastucture.RoomSyncUnitOfWork
import it.solvatia.talritec.core.data.sync.SyncUnitOfWork

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object SyncUnitOfWorkModule {

    @Provides
    @Singleton
    fun provideSyncUnitOfWork(
        impl: RoomSyncUnitOfWork
    ): SyncUnitOfWork = impl
}
