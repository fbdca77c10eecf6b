/*
 * Creates one singleton AddonOperatorMessageGateway in the Hilt application graph and exposes it
 * under two interfaces, OperatorMessageTransport and RegisteredAddonsSource.
 */
package it.solvatia.talritec.app.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import it.solvatia.talritec.core.data.addonruntime.RegisteredAddonsSource
import it.solvatia.talritec.core.models.addonruntime.OperatorMessageTransport
import it.solvatia.talritec.network.server.addonruntime.AddonOperatorMessageGateway
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object AddonRuntimeModule {

    @Provides
    @Singleton
    fun provideOperatorMessageGateway(): AddonOperatorMessageGateway = AddonOperatorMessageGateway()

    /**
     * These bindings are unscoped, but they return the scoped gateway, so operator messaging and
     * the registered-addons source share one instance and its state.
     */
    @Provides
    fun provideOperatorMessageTransport(
        gateway: AddonOperatorMessageGateway,
    ): OperatorMessageTransport = gateway

    @Provides
    fun provideRegisteredAddonsSource(
        gateway: AddonOperatorMessageGateway,
    ): RegisteredAddonsSource = gateway
}
