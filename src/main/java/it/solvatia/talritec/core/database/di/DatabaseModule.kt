/*
 * Builds the app's one Room database and publishes it to Hilt as an application-wide singleton,
 * which the DAO providers in DaosModule then draw from. The builder receives the application
 * context, so the database is not tied to the lifetime of any activity. Every migration object
 * imported from the database package is registered on the builder. Room chains these steps when it
 * opens an existing database file, which lets an installed database at an earlier schema version
 * be brought up to date in place.
 */
package it.solvatia.talritec.core.database.di

import android.content.Context
import androidx.room.Room
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import it.solvatia.talritec.core.database.AppDatabase
import it.solvatia.talritec.core.database.MIGRATION_1_2
import it.solvatia.talritec.core.database.MIGRATION_2_3
import it.solvatia.talritec.core.database.MIGRATION_3_4
import it.solvatia.talritec.core.database.MIGRATION_4_5
import it.solvatia.talritec.core.database.MIGRATION_5_6
import it.solvatia.talritec.core.database.MIGRATION_6_7
import it.solvatia.talritec.core.database.MIGRATION_7_8
import it.solvatia.talritec.core.database.MIGRATION_8_9
import it.solvatia.talritec.core.database.MIGRATION_9_10
import it.solvatia.talritec.core.database.MIGRATION_10_11
import it.solvatia.talritec.core.database.MIGRATION_11_12
import it.solvatia.talritec.core.database.MIGRATION_12_13
import it.solvatia.talritec.core.database.MIGRATION_13_14
import it.solvatia.talritec.core.database.MIGRATION_14_15
import it.solvatia.talritec.core.database.MIGRATION_15_16
import it.solvatia.talritec.core.database.MIGRATION_16_17
import it.solvatia.talritec.core.database.MIGRATION_17_18
import it.solvatia.talritec.core.database.MIGRATION_18_19
import it.solvatia.talritec.core.database.MIGRATION_19_20
import it.solvatia.talritec.core.database.MIGRATION_20_21
import it.solvatia.talritec.core.database.MIGRATION_21_22
import it.solvatia.talritec.core.database.MIGRATION_22_23
import it.solvatia.talritec.core.database.MIGRATION_23_24
import it.solvatia.talritec.core.database.MIGRATION_24_25
import it.solvatia.talritec.core.database.MIGRATION_25_26
import it.solvatia.talritec.core.database.MIGRATION_26_27
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object DatabaseModule {

    @Provides
    @Singleton
    fun provideDatabase(@ApplicationContext context: Context): AppDatabase {
        // The file name identifies the database on disk; changing it would open a new empty
        // database rather than migrating the existing one. No destructive fallback is configured,
        // so if the chain of migrations lacks a step from the installed version, opening the
        // database throws instead of wiping the data.
        return Room
            .databaseBuilder(context, AppDatabase::class.java, "kitchen_monitor_database")
            .addMigrations(
                MIGRATION_1_2, MIGRATION_2_3, MIGRATION_3_4, MIGRATION_4_5, MIGRATION_5_6,
                MIGRATION_6_7, MIGRATION_7_8, MIGRATION_8_9, MIGRATION_9_10, MIGRATION_10_11,
                MIGRATION_11_12, MIGRATION_12_13, MIGRATION_13_14, MIGRATION_14_15, MIGRATION_15_16,
                MIGRATION_16_17, MIGRATION_17_18, MIGRATION_18_19, MIGRATION_19_20, MIGRATION_20_21,
                MIGRATION_21_22, MIGRATION_22_23, MIGRATION_23_24, MIGRATION_24_25, MIGRATION_25_26,
                MIGRATION_26_27
            )
            .build()
    }
}
