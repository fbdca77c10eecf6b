/*
 * Supplies OrderNotifier objects for Dagger, building each one from an Android Context and a
 * Notifier taken from two providers.
 */
package it.solvatia.talritec.features.orders.notifications;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.notifications.Notifier;

public final class OrderNotifier_Factory implements Factory<OrderNotifier> {
  private final Provider<Context> contextProvider;

  private final Provider<Notifier> notifierProvider;

  private OrderNotifier_Factory(Provider<Context> contextProvider,
      Provider<Notifier> notifierProvider) {
    this.contextProvider = contextProvider;
    this.notifierProvider = notifierProvider;
  }

  @Override
  public OrderNotifier get() {
    // Both providers are queried on every call, so each get() yields a new OrderNotifier. It is
    // built through the same newInstance path that callers can use directly.
    return newInstance(contextProvider.get(), notifierProvider.get());
  }

  public static OrderNotifier_Factory create(Provider<Context> contextProvider,
      Provider<Notifier> notifierProvider) {
    return new OrderNotifier_Factory(contextProvider, notifierProvider);
  }

  public static OrderNotifier newInstance(Context context, Notifier notifier) {
    return new OrderNotifier(context, notifier);
  }
}
