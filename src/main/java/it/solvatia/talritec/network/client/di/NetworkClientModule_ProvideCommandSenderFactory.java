/*
 * Supplies the Sender of SendableCommand that NetworkClientModule builds from a StateFlow of
 * ClientConnector and a ClientContext. The StateFlow itself is injected, not its current value, so
 * the sender can read whichever connector the flow holds when it sends. Both dependencies are
 * resolved again on each get() call.
 */
package it.solvatia.talritec.network.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.orchestrator.contracts.SendableCommand;
import it.solvatia.talritec.core.orchestrator.contracts.Sender;
import it.solvatia.talritec.network.client.ClientConnector;
import it.solvatia.talritec.network.client.ClientContext;

import kotlinx.coroutines.flow.StateFlow;

public final class NetworkClientModule_ProvideCommandSenderFactory implements Factory<Sender<SendableCommand>> {
  private final Provider<StateFlow<ClientConnector>> clientConnectorProvider;

  private final Provider<ClientContext> clientContextProvider;

  private NetworkClientModule_ProvideCommandSenderFactory(
      Provider<StateFlow<ClientConnector>> clientConnectorProvider,
      Provider<ClientContext> clientContextProvider) {
    this.clientConnectorProvider = clientConnectorProvider;
    this.clientContextProvider = clientContextProvider;
  }

  @Override
  public Sender<SendableCommand> get() {
    // The connector flow is resolved first, then the context; with unscoped bindings, each call
    // receives its own flow and context.
    return provideCommandSender(clientConnectorProvider.get(), clientContextProvider.get());
  }

  public static NetworkClientModule_ProvideCommandSenderFactory create(
      Provider<StateFlow<ClientConnector>> clientConnectorProvider,
      Provider<ClientContext> clientContextProvider) {
    return new NetworkClientModule_ProvideCommandSenderFactory(clientConnectorProvider, clientContextProvider);
  }

  public static Sender<SendableCommand> provideCommandSender(
      StateFlow<ClientConnector> clientConnector, ClientContext clientContext) {
    // A null sender from the module method causes NullPointerException rather than an injected
    // null.
    return Preconditions.checkNotNullFromProvides(NetworkClientModule.INSTANCE.provideCommandSender(clientConnector, clientContext));
  }
}
