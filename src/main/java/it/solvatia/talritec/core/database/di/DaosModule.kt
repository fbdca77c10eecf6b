/*
 * Exposes each of the database's DAOs to Hilt's application-wide component, so a class can inject
 * only the DAO it needs instead of the whole database. Every provider takes the AppDatabase built
 * by DatabaseModule and returns its matching accessor. The providers carry no scope, so the graph
 * calls the accessor again each time a DAO is requested.
 */
package it.solvatia.talritec.core.database.di

import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import it.solvatia.talritec.core.database.AppDatabase
import it.solvatia.talritec.core.database.dao.CategoryConfigurationDao
import it.solvatia.talritec.core.database.dao.ChangeIdDao
import it.solvatia.talritec.core.database.dao.DestinationDao
import it.solvatia.talritec.core.database.dao.OperatorDao
import it.solvatia.talritec.core.database.dao.OrderDao
import it.solvatia.talritec.core.database.dao.OrderLineDao
import it.solvatia.talritec.core.database.dao.PlainMessageDao
import it.solvatia.talritec.core.database.dao.SyncEventDao

@Module
@InstallIn(SingletonComponent::class)
object DaosModule {

    /**
     * The database parameter resolves to the single instance from DatabaseModule, so every DAO
     * provided here works on the same Room database.
     */
    @Provides
    fun provideOrderDao(database: AppDatabase): OrderDao {
        return database.orderDao()
    }

    @Provides
    fun provideOrderLineDao(database: AppDatabase): OrderLineDao {
        return database.orderLineDao()
    }

    @Provides
    fun provideCategoryConfigurationDao(database: AppDatabase): CategoryConfigurationDao {
        return database.categoryConfigurationDao()
    }

    @Provides
    fun providePlainMessagesDao(database: AppDatabase): PlainMessageDao {
        return database.plainMessageDao()
    }

    @Provides
    fun provideDestinationDao(database: AppDatabase): DestinationDao {
        return database.destinationDao()
    }

    @Provides
    fun provideSyncEventDao(database: AppDatabase): SyncEventDao {
        return database.syncEventDao()
    }

    @Provides
    fun provideChangeIdDao(database: AppDatabase): ChangeIdDao {
        return database.changeIdDao()
    }

    @Provides
    fun provideOperatorDao(database: AppDatabase): OperatorDao {
        return database.operatorDao()
    }
}
