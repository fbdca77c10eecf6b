/*
 * Produces the EventFlowAdapter for Dagger by resolving the EventBus and handing it to
 * CommandClientModule's provideEventFlowAdapter. The adapter is in turn an input to the
 * command-with-result handler map, whose factory holds a provider for it.
 */
package it.solvatia.talritec.core.orchestrator.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.orchestrator.contracts.EventBus;
import it.solvatia.talritec.core.orchestrator.contracts.infrastructure.EventFlowAdapter;

public final class CommandClientModule_ProvideEventFlowAdapterFactory implements Factory<EventFlowAdapter> {
  private final Provider<EventBus> eventBusProvider;

  private CommandClientModule_ProvideEventFlowAdapterFactory(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public EventFlowAdapter get() {
    return provideEventFlowAdapter(eventBusProvider.get());
  }

  public static CommandClientModule_ProvideEventFlowAdapterFactory create(
      Provider<EventBus> eventBusProvider) {
    return new CommandClientModule_ProvideEventFlowAdapterFactory(eventBusProvider);
  }

  public static EventFlowAdapter provideEventFlowAdapter(EventBus eventBus) {
    // Throws a NullPointerException if the module returns null instead of an adapter.
    return Preconditions.checkNotNullFromProvides(CommandClientModule.INSTANCE.provideEventFlowAdapter(eventBus));
  }
}
