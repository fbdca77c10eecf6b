package it.solvatia.talritec.core.utils.di

import dagger.Module
import dagger.Provides
import it.solvatia.talritec.core.utils.NetworkMonitor
import it.solvatia.talritec.core.utils.infrastructure.ConnectivityManagerNetworkMonitor

@Module
internal object NetworkModule {
    @Provides
    fun provideNetworkMonitor(impl: ConnectivityManagerNetworkMonitor): NetworkMonitor = impl
}
