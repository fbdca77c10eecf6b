/*
 * Binds ConnectedKmClientsSource to the WsActiveClientsTracker object, so every consumer reads the
 * same process-wide tracker instance.
 */
package it.solvatia.talritec.app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import it.solvatia.talritec.core.data.network.ConnectedKmClientsSource
import it.solvatia.talritec.network.server.plugins.WsActiveClientsTracker

@Module
@InstallIn(SingletonComponent::class)
object KmServerRuntimeModule {
    @Provides
    fun provideConnectedKmClientsSource(): ConnectedKmClientsSource = WsActiveClientsTracker
}
