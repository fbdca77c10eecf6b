/*
 * Supplies SoundNotificationManager by passing an Android Context from the stored provider to
 * SoundNotificationModule.provideSoundManager on each get(). The two create overloads differ only
 * in the provider type they accept: javax.inject providers are wrapped with
 * Providers.asDaggerProvider, and Dagger providers are stored as given.
 */
package it.solvatia.talritec.features.orders.notifications;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.Providers;

public final class SoundNotificationModule_ProvideSoundManagerFactory implements Factory<SoundNotificationManager> {
  private final Provider<Context> contextProvider;

  public SoundNotificationModule_ProvideSoundManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SoundNotificationManager get() {
    return provideSoundManager(contextProvider.get());
  }

  public static SoundNotificationModule_ProvideSoundManagerFactory create(
      javax.inject.Provider<Context> contextProvider) {
    return new SoundNotificationModule_ProvideSoundManagerFactory(Providers.asDaggerProvider(contextProvider));
  }

  public static SoundNotificationModule_ProvideSoundManagerFactory create(
      Provider<Context> contextProvider) {
    return new SoundNotificationModule_ProvideSoundManagerFactory(contextProvider);
  }

  /**
   * Static path that works without a provider. The given Context goes straight to the module, and
   * a null manager returned by it becomes a NullPointerException here.
   */
  public static SoundNotificationManager provideSoundManager(Context context) {
    return Preconditions.checkNotNullFromProvides(SoundNotificationModule.INSTANCE.provideSoundManager(context));
  }
}
