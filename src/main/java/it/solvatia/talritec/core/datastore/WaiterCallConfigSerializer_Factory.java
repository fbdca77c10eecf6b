package it.solvatia.talritec.core.datastore;

import dagger.internal.Factory;
import dagger.internal.Provider;

/**
 * Stateless apart from the message provider: get() builds a fresh serializer on every call, with
 * the default waiter call message the provider gives.
 */
public final class WaiterCallConfigSerializer_Factory implements Factory<WaiterCallConfigSerializer> {
  private final Provider<String> defaultMessageProvider;

  private WaiterCallConfigSerializer_Factory(Provider<String> defaultMessageProvider) {
    this.defaultMessageProvider = defaultMessageProvider;
  }

  @Override
  public WaiterCallConfigSerializer get() {
    return newInstance(defaultMessageProvider.get());
  }

  public static WaiterCallConfigSerializer_Factory create(Provider<String> defaultMessageProvider) {
    return new WaiterCallConfigSerializer_Factory(defaultMessageProvider);
  }

  public static WaiterCallConfigSerializer newInstance(String defaultMessage) {
    return new WaiterCallConfigSerializer(defaultMessage);
  }
}
