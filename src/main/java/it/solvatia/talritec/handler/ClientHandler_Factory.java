/*
 * Builds ClientHandler instances, handing each one the NodeClient provider rather than a resolved
 * NodeClient, so the handler itself decides when to look the client up.
 */
package it.solvatia.talritec.handler;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.network.client.NodeClient;

public final class ClientHandler_Factory implements Factory<ClientHandler> {
  private final Provider<NodeClient> nodeClientProvider;

  private ClientHandler_Factory(Provider<NodeClient> nodeClientProvider) {
    this.nodeClientProvider = nodeClientProvider;
  }

  @Override
  public ClientHandler get() {
    // The provider is passed through unresolved, so no NodeClient is created when the handler is
    // built.
    return newInstance(nodeClientProvider);
  }

  public static ClientHandler_Factory create(Provider<NodeClient> nodeClientProvider) {
    return new ClientHandler_Factory(nodeClientProvider);
  }

  public static ClientHandler newInstance(javax.inject.Provider<NodeClient> nodeClientProvider) {
    return new ClientHandler(nodeClientProvider);
  }
}
