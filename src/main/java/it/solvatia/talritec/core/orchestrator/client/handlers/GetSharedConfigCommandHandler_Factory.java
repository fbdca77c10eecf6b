/*
 * Produces GetSharedConfigCommandHandler instances for Dagger from one provider of a command
 * sender, building a new handler on each get.
 */
package it.solvatia.talritec.core.orchestrator.client.handlers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.orchestrator.contracts.SendableCommand;
import it.solvatia.talritec.core.orchestrator.contracts.Sender;

public final class GetSharedConfigCommandHandler_Factory implements Factory<GetSharedConfigCommandHandler> {
  private final Provider<Sender<SendableCommand>> senderProvider;

  private GetSharedConfigCommandHandler_Factory(Provider<Sender<SendableCommand>> senderProvider) {
    this.senderProvider = senderProvider;
  }

  @Override
  public GetSharedConfigCommandHandler get() {
    // The provider is read here rather than in create, so the sender is resolved only when a
    // handler is requested.
    return newInstance(senderProvider.get());
  }

  public static GetSharedConfigCommandHandler_Factory create(
      Provider<Sender<SendableCommand>> senderProvider) {
    // This is the only way to build the factory, since the constructor is private.
    return new GetSharedConfigCommandHandler_Factory(senderProvider);
  }

  public static GetSharedConfigCommandHandler newInstance(Sender<SendableCommand> sender) {
    return new GetSharedConfigCommandHandler(sender);
  }
}
