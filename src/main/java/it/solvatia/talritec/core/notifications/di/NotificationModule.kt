/*
 * Hilt module that makes SystemTrayNotifier the Notifier across the application component.
 */
package it.solvatia.talritec.core.notifications.di

import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import it.solvatia.talritec.core.notifications.Notifier
import it.solvatia.talritec.core.notifications.SystemTrayNotifier

@Module
@InstallIn(SingletonComponent::class)
internal abstract class NotificationModule {
    /**
     * Neither the binding nor the class is scoped, so each injection gets a new notifier.
     */
    @Binds
    abstract fun bindsNotifier(notifier: SystemTrayNotifier): Notifier
}
