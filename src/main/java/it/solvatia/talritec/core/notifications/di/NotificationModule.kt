package it.solvatia.talritec.core.notifications.di

import dagger.Binds
import dagger.Module
import it.solvatia.talritec.core.notifications.Notifier
import it.solvatia.talritec.core.notifications.SystemTrayNotifier

@Module
internal abstract class NotificationModule {
    @Binds
    abstract fun bindsNotifier(notifier: SystemTrayNotifier): Notifier
}
