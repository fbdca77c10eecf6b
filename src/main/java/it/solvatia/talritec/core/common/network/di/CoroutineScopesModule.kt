/*
 * Builds the application-wide coroutine scope as a singleton, running it on the Default dispatcher
 * bound in DispatchersModule.
 */
package it.solvatia.talritec.core.common.network.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob

/**
 * Modulo Dagger per il CoroutineScope a livello applicazione.
 */
@Module
@InstallIn(SingletonComponent::class)
object CoroutineScopesModule {

    /**
     * SupervisorJob lets one child coroutine fail without cancelling its siblings or the scope
     * itself.
     */
    @Singleton
    @Provides
    @ApplicationScope
    fun providesCoroutineScope(
        @Dispatcher(KmDispatcher.Default) dispatcher: CoroutineDispatcher
    ): CoroutineScope = CoroutineScope(SupervisorJob() + dispatcher)

}
