/*
 * Creates EditLineCommandHandler objects for Dagger, taking the command sender each handler needs
 * from a provider held by the factory.
 */
package it.solvatia.talritec.core.orchestrator.client.handlers;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.orchestrator.contracts.SendableCommand;
import it.solvatia.talritec.core.orchestrator.contracts.Sender;

public final class EditLineCommandHandler_Factory implements Factory<EditLineCommandHandler> {
  private final Provider<Sender<SendableCommand>> senderProvider;

  private EditLineCommandHandler_Factory(Provider<Sender<SendableCommand>> senderProvider) {
    this.senderProvider = senderProvider;
  }

  @Override
  public EditLineCommandHandler get() {
    // Produces a new handler on every call.
    return newInstance(senderProvider.get());
  }

  public static EditLineCommandHandler_Factory create(
      Provider<Sender<SendableCommand>> senderProvider) {
    return new EditLineCommandHandler_Factory(senderProvider);
  }

  /**
   * Builds a handler directly from a sender that is already resolved, with no provider involved;
   * get also goes through here.
   */
  public static EditLineCommandHandler newInstance(Sender<SendableCommand> sender) {
    return new EditLineCommandHandler(sender);
  }
}
