/*
 * Creates SyncOrdersClientCommandHandler objects for Dagger from a provider of the command sender,
 * one new handler per get call.
 */
package it.solvatia.talritec.core.orchestrator.client.handlers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.orchestrator.contracts.SendableCommand;
import it.solvatia.talritec.core.orchestrator.contracts.Sender;

public final class SyncOrdersClientCommandHandler_Factory implements Factory<SyncOrdersClientCommandHandler> {
  /**
   * The provider is held for the factory's lifetime and read only when get runs, so resolving the
   * sender waits until a handler is requested.
   */
  private final Provider<Sender<SendableCommand>> senderProvider;

  private SyncOrdersClientCommandHandler_Factory(Provider<Sender<SendableCommand>> senderProvider) {
    this.senderProvider = senderProvider;
  }

  @Override
  public SyncOrdersClientCommandHandler get() {
    return newInstance(senderProvider.get());
  }

  public static SyncOrdersClientCommandHandler_Factory create(
      Provider<Sender<SendableCommand>> senderProvider) {
    return new SyncOrdersClientCommandHandler_Factory(senderProvider);
  }

  /**
   * Can also be called directly when a sender is already at hand.
   */
  public static SyncOrdersClientCommandHandler newInstance(Sender<SendableCommand> sender) {
    return new SyncOrdersClientCommandHandler(sender);
  }
}
