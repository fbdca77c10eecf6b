/*
 * Puts AppConfigDataSource into the Hilt singleton graph, wiring it to the AppConfigProto
 * DataStore and the Default coroutine dispatcher.
 */
package it.solvatia.talritec.core.datastore.di

import androidx.datastore.core.DataStore
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import it.solvatia.talritec.core.common.network.di.Dispatcher
import it.solvatia.talritec.core.common.network.di.KmDispatcher
import it.solvatia.talritec.core.datastore.AppConfigDataSource
import it.solvatia.talritec.core.datastore.AppConfigProto
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineDispatcher

@Module
@InstallIn(SingletonComponent::class)
object AppConfigDataSourceModule {

    @Provides
    @Singleton
    fun provideAppConfigDataSource(
        appConfigDataStore: DataStore<AppConfigProto>,
        @Dispatcher(KmDispatcher.Default) defaultDispatcher: CoroutineDispatcher
    ): AppConfigDataSource = AppConfigDataSource(
        appConfigDataStore,
        defaultDispatcher
    )
}
