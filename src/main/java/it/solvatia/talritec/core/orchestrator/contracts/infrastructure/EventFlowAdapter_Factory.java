/*
 * Builds an EventFlowAdapter around an EventBus taken from the injected provider on each get call,
 * so every call yields a new adapter.
 */
package it.solvatia.talritec.core.orchestrator.contracts.infrastructure;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.orchestrator.contracts.EventBus;

public final class EventFlowAdapter_Factory implements Factory<EventFlowAdapter> {
  private final Provider<EventBus> eventBusProvider;

  private EventFlowAdapter_Factory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public EventFlowAdapter get() {
    // The bus is looked up here at call time, not at construction, so the provider's own scoping
    // decides whether adapters share a bus.
    return newInstance(eventBusProvider.get());
  }

  public static EventFlowAdapter_Factory create(Provider<EventBus> eventBusProvider) {
    return new EventFlowAdapter_Factory(eventBusProvider);
  }

  public static EventFlowAdapter newInstance(EventBus bus) {
    return new EventFlowAdapter(bus);
  }
}
