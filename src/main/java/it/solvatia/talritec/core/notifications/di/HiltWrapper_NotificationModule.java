/*
 * Empty Dagger module whose only role is to include NotificationModule's bindings.
 */
package it.solvatia.talritec.core.notifications.di;

@dagger.Module(includes = NotificationModule.class)
public final class HiltWrapper_NotificationModule {
}
