/*
 * Supplies the map from Command classes, keyed by Kotlin KClass, to CommandHandler instances.
 * get() resolves a Sender and the client use cases and delegates to CommandClientModule's
 * provideCommandHandlers, which decides what the map contains.
 */
package it.solvatia.talritec.core.orchestrator.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.orchestrator.contracts.Command;
import it.solvatia.talritec.core.orchestrator.contracts.CommandHandler;
import it.solvatia.talritec.core.orchestrator.contracts.SendableCommand;
import it.solvatia.talritec.core.orchestrator.contracts.Sender;
import it.solvatia.talritec.core.usecase.client.di.ClientUseCases;

import java.util.Map;

import kotlin.reflect.KClass;

public final class CommandClientModule_ProvideCommandHandlersFactory implements Factory<Map<KClass<? extends Command>, CommandHandler<?>>> {
  private final Provider<Sender<SendableCommand>> senderProvider;

  private final Provider<ClientUseCases> clientUseCasesProvider;

  private CommandClientModule_ProvideCommandHandlersFactory(
      Provider<Sender<SendableCommand>> senderProvider,
      Provider<ClientUseCases> clientUseCasesProvider) {
    this.senderProvider = senderProvider;
    this.clientUseCasesProvider = clientUseCasesProvider;
  }

  @Override
  public Map<KClass<? extends Command>, CommandHandler<?>> get() {
    // Dependencies are fetched on every get() rather than held, so each call runs the module
    // method with the providers' current results.
    return provideCommandHandlers(senderProvider.get(), clientUseCasesProvider.get());
  }

  public static CommandClientModule_ProvideCommandHandlersFactory create(
      Provider<Sender<SendableCommand>> senderProvider,
      Provider<ClientUseCases> clientUseCasesProvider) {
    return new CommandClientModule_ProvideCommandHandlersFactory(senderProvider, clientUseCasesProvider);
  }

  public static Map<KClass<? extends Command>, CommandHandler<?>> provideCommandHandlers(
      Sender<SendableCommand> sender, ClientUseCases clientUseCases) {
    // A null from the module method is turned into a NullPointerException here instead of
    // surfacing later during handler lookups.
    return Preconditions.checkNotNullFromProvides(CommandClientModule.INSTANCE.provideCommandHandlers(sender, clientUseCases));
  }
}
