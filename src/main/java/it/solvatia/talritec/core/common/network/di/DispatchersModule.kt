/*
 * Binds the kotlinx Dispatchers IO, Default and Main under Dispatcher qualifiers and builds a
 * singleton use-case scope on IO. CoroutineScopesModule takes the Default binding, so both shared
 * scopes rest on these providers.
 */
package it.solvatia.talritec.core.common.network.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

/**
 * Modulo Dagger che fornisce i dispatcher coroutine e i CoroutineScope condivisi.
 * 
 * Fornisce:
 * - [Dispatcher]: IODispatcher, DefaultDispatcher, MainDispatcher
 * - [UseCaseScope]: CoroutineScope per l'esecuzione dei UseCases
 */
@Module
@InstallIn(SingletonComponent::class)
object DispatchersModule {
    
    @Provides
    @Dispatcher(KmDispatcher.IO)
    fun providesIODispatcher(): CoroutineDispatcher = Dispatchers.IO

    @Provides
    @Dispatcher(KmDispatcher.Default)
    fun providesDefaultDispatcher(): CoroutineDispatcher = Dispatchers.Default

    /**
     * Dispatchers.Main fails on first use when no main-thread dispatcher, such as Android's, is
     * available.
     */
    @Provides
    @Dispatcher(KmDispatcher.Main)
    fun providesMainDispatcher(): CoroutineDispatcher = Dispatchers.Main

    /**
     * Unlike ApplicationScope, children run on IO, and SupervisorJob keeps one failing use case
     * from cancelling the rest.
     */
    @Provides
    @Singleton
    @UseCaseScope
    fun provideUseCaseScope(
        @Dispatcher(KmDispatcher.IO) io: CoroutineDispatcher
    ): CoroutineScope = CoroutineScope(SupervisorJob() + io)
}
