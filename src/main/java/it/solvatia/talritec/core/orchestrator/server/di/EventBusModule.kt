/*
 * Binds the app-wide EventBus to one BufferingEventBus, so every class in this component that
 * injects EventBus gets the same instance.
 */
package it.solvatia.talritec.core.orchestrator.server.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

import it.solvatia.talritec.core.orchestrator.contracts.EventBus
import it.solvatia.talritec.core.orchestrator.server.BufferingEventBus

import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object EventBusModule {
    @Provides @Singleton
    fun provideEventBus(): EventBus = BufferingEventBus()
}
