/*
 * Supplies the map from command-with-result classes to their handlers by resolving a Sender and an
 * EventFlowAdapter and passing them to CommandClientModule's provider method. The map's contents
 * come entirely from that module method; this factory only wires the inputs and checks the result.
 */
package it.solvatia.talritec.core.orchestrator.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.orchestrator.contracts.CommandWithResult;
import it.solvatia.talritec.core.orchestrator.contracts.CommandWithResultHandler;
import it.solvatia.talritec.core.orchestrator.contracts.SendableCommand;
import it.solvatia.talritec.core.orchestrator.contracts.Sender;
import it.solvatia.talritec.core.orchestrator.contracts.infrastructure.EventFlowAdapter;

import java.util.Map;

import kotlin.reflect.KClass;

public final class CommandClientModule_ProvideClientCommandWithResultHandlersFactory implements Factory<Map<KClass<? extends CommandWithResult<?>>, CommandWithResultHandler<?, ?>>> {
  private final Provider<Sender<SendableCommand>> senderProvider;

  private final Provider<EventFlowAdapter> eventFlowProvider;

  private CommandClientModule_ProvideClientCommandWithResultHandlersFactory(
      Provider<Sender<SendableCommand>> senderProvider,
      Provider<EventFlowAdapter> eventFlowProvider) {
    this.senderProvider = senderProvider;
    this.eventFlowProvider = eventFlowProvider;
  }

  @Override
  public Map<KClass<? extends CommandWithResult<?>>, CommandWithResultHandler<?, ?>> get() {
    // Both providers are resolved on each get(), sender first, so each call runs the module method
    // again with whatever the providers return at that moment.
    return provideClientCommandWithResultHandlers(senderProvider.get(), eventFlowProvider.get());
  }

  public static CommandClientModule_ProvideClientCommandWithResultHandlersFactory create(
      Provider<Sender<SendableCommand>> senderProvider,
      Provider<EventFlowAdapter> eventFlowProvider) {
    return new CommandClientModule_ProvideClientCommandWithResultHandlersFactory(senderProvider, eventFlowProvider);
  }

  public static Map<KClass<? extends CommandWithResult<?>>, CommandWithResultHandler<?, ?>> provideClientCommandWithResultHandlers(
      Sender<SendableCommand> sender, EventFlowAdapter eventFlow) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so
    // consumers of the map never receive null.
    return Preconditions.checkNotNullFromProvides(CommandClientModule.INSTANCE.provideClientCommandWithResultHandlers(sender, eventFlow));
  }
}
