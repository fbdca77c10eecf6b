/*
 * Declares the Room database type from which callers obtain each DAO; every accessor is abstract,
 * so a concrete subclass supplies the instances.
 */
package it.solvatia.talritec.core.database

import androidx.room.RoomDatabase
import it.solvatia.talritec.core.database.dao.CategoryConfigurationDao
import it.solvatia.talritec.core.database.dao.ChangeIdDao
import it.solvatia.talritec.core.database.dao.DestinationDao
import it.solvatia.talritec.core.database.dao.OperatorDao
import it.solvatia.talritec.core.database.dao.OrderDao
import it.solvatia.talritec.core.database.dao.OrderLineDao
import it.solvatia.talritec.core.database.dao.PlainMessageDao
import it.solvatia.talritec.core.database.dao.SyncEventDao

/**
 * There are eight accessors, one each for orders, order lines, destinations, operators, category
 * configuration, plain messages, sync events and change ids.
 */
abstract class AppDatabase : RoomDatabase() {
    abstract fun orderDao(): OrderDao
    abstract fun orderLineDao(): OrderLineDao
    abstract fun destinationDao(): DestinationDao
    abstract fun operatorDao(): OperatorDao
    abstract fun categoryConfigurationDao(): CategoryConfigurationDao
    abstract fun plainMessageDao(): PlainMessageDao
    abstract fun syncEventDao(): SyncEventDao
    abstract fun changeIdDao(): ChangeIdDao
}
