/*
 * Binds the connection state store interfaces to their implementations in the app-wide singleton
 * component, so every injection of either interface receives one shared instance.
 */
package it.solvatia.talritec.network.client.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import it.solvatia.talritec.network.client.infrastructure.ConnectionStateStoreImpl
import it.solvatia.talritec.network.client.infrastructure.WsConnectionStatusStoreImpl
import it.solvatia.talritec.network.common.ConnectionStateStore
import it.solvatia.talritec.network.common.WsConnectionStatusStore

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
internal object ConnectionStateModule {

    /**
     * Returning the injected implementation unchanged lets Hilt construct ConnectionStateStoreImpl
     * itself and hand it out under the interface type.
     */
    @Provides
    @Singleton
    fun provideConnectionStateStore(impl: ConnectionStateStoreImpl): ConnectionStateStore = impl

    @Provides
    @Singleton
    fun provideWsConnectionStatusStore(impl: WsConnectionStatusStoreImpl): WsConnectionStatusStore =
        impl
}
