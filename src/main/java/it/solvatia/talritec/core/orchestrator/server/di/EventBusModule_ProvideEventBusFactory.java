/*
 * Provides the EventBus from EventBusModule.INSTANCE; the factory needs no inputs, so create
 * always returns one shared factory instance.
 */
package it.solvatia.talritec.core.orchestrator.server.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import it.solvatia.talritec.core.orchestrator.contracts.EventBus;

public final class EventBusModule_ProvideEventBusFactory implements Factory<EventBus> {
  @Override
  public EventBus get() {
    return provideEventBus();
  }

  public static EventBusModule_ProvideEventBusFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static EventBus provideEventBus() {
    return Preconditions.checkNotNullFromProvides(EventBusModule.INSTANCE.provideEventBus());
  }

  /**
   * This holder class lets the JVM initialize INSTANCE lazily and thread-safely on first use of
   * create, without explicit locking.
   */
  private static final class InstanceHolder {
    static final EventBusModule_ProvideEventBusFactory INSTANCE = new EventBusModule_ProvideEventBusFactory();
  }
}
