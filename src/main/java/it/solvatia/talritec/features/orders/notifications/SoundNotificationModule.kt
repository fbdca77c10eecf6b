/*
 * Supplies SoundNotificationManager to Hilt from the application context. The provider is
 * unscoped, so each injection builds a new instance and re-registers both channels.
 */
package it.solvatia.talritec.features.orders.notifications

import android.content.Context
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent

@Module
@InstallIn(SingletonComponent::class)
object SoundNotificationModule {
    @Provides
    fun provideSoundManager(
        @ApplicationContext context: Context
    ): SoundNotificationManager {
        return SoundNotificationManager(context)
    }
}
