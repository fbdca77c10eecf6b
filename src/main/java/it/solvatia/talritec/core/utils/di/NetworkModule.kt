/*
 * Binds the NetworkMonitor interface to the ConnectivityManager-based class app-wide, so injecting
 * NetworkMonitor yields that class built through its injected constructor.
 */
package it.solvatia.talritec.core.utils.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import it.solvatia.talritec.core.utils.NetworkMonitor
import it.solvatia.talritec.core.utils.infrastructure.ConnectivityManagerNetworkMonitor

@Module
@InstallIn(SingletonComponent::class)
internal object NetworkModule {
    @Provides
    fun provideNetworkMonitor(impl: ConnectivityManagerNetworkMonitor): NetworkMonitor = impl
}
