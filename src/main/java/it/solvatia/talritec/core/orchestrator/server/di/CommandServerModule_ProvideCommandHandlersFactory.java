/*
 * Assembles the map that routes each Command class, keyed by its Kotlin KClass, to the
 * CommandHandler that serves it. The factory stores five providers, resolves all of them in get,
 * and hands the results to CommandServerModule.INSTANCE.provideCommandHandlers, which decides the
 * map's keys and contents. If the module returns a null map, Preconditions stops it at once
 * instead of letting it reach consumers. The map has the same type as the handler maps the
 * Mediator factory accepts.
 */
package it.solvatia.talritec.core.orchestrator.server.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.orchestrator.contracts.Command;
import it.solvatia.talritec.core.orchestrator.contracts.CommandHandler;
import it.solvatia.talritec.core.orchestrator.server.LogicalOrderSummaryPublisher;
import it.solvatia.talritec.core.usecase.server.di.ServerUseCases;
import it.solvatia.talritec.core.usecase.server.messages.operators.ImportOperatorsUseCase;
import it.solvatia.talritec.core.usecase.server.messages.orders.editline.CurrentDestinationIdsProvider;
import it.solvatia.talritec.core.usecase.server.messages.orders.editline.EditLineReadPort;

import java.util.Map;

import kotlin.reflect.KClass;

public final class CommandServerModule_ProvideCommandHandlersFactory implements Factory<Map<KClass<? extends Command>, CommandHandler<?>>> {
  private final Provider<ServerUseCases> serverUseCasesProvider;

  private final Provider<LogicalOrderSummaryPublisher> logicalOrderSummaryPublisherProvider;

  /**
   * This field holds a provider of CurrentDestinationIdsProvider; get calls get on it to obtain
   * the CurrentDestinationIdsProvider instance itself.
   */
  private final Provider<CurrentDestinationIdsProvider> currentDestinationIdsProvider;

  private final Provider<EditLineReadPort> editLineReadPortProvider;

  private final Provider<ImportOperatorsUseCase> importOperatorsUseCaseProvider;

  private CommandServerModule_ProvideCommandHandlersFactory(
      Provider<ServerUseCases> serverUseCasesProvider,
      Provider<LogicalOrderSummaryPublisher> logicalOrderSummaryPublisherProvider,
      Provider<CurrentDestinationIdsProvider> currentDestinationIdsProvider,
      Provider<EditLineReadPort> editLineReadPortProvider,
      Provider<ImportOperatorsUseCase> importOperatorsUseCaseProvider) {
    this.serverUseCasesProvider = serverUseCasesProvider;
    this.logicalOrderSummaryPublisherProvider = logicalOrderSummaryPublisherProvider;
    this.currentDestinationIdsProvider = currentDestinationIdsProvider;
    this.editLineReadPortProvider = editLineReadPortProvider;
    this.importOperatorsUseCaseProvider = importOperatorsUseCaseProvider;
  }

  @Override
  public Map<KClass<? extends Command>, CommandHandler<?>> get() {
    // Providers are resolved in the order of the module method's parameters, and all five are
    // resolved on every call; nothing is cached here, so any reuse comes from the providers' own
    // scoping.
    return provideCommandHandlers(serverUseCasesProvider.get(), logicalOrderSummaryPublisherProvider.get(), currentDestinationIdsProvider.get(), editLineReadPortProvider.get(), importOperatorsUseCaseProvider.get());
  }

  public static CommandServerModule_ProvideCommandHandlersFactory create(
      Provider<ServerUseCases> serverUseCasesProvider,
      Provider<LogicalOrderSummaryPublisher> logicalOrderSummaryPublisherProvider,
      Provider<CurrentDestinationIdsProvider> currentDestinationIdsProvider,
      Provider<EditLineReadPort> editLineReadPortProvider,
      Provider<ImportOperatorsUseCase> importOperatorsUseCaseProvider) {
    return new CommandServerModule_ProvideCommandHandlersFactory(serverUseCasesProvider, logicalOrderSummaryPublisherProvider, currentDestinationIdsProvider, editLineReadPortProvider, importOperatorsUseCaseProvider);
  }

  public static Map<KClass<? extends Command>, CommandHandler<?>> provideCommandHandlers(
      ServerUseCases serverUseCases, LogicalOrderSummaryPublisher logicalOrderSummaryPublisher,
      CurrentDestinationIdsProvider currentDestinationIdsProvider,
      EditLineReadPort editLineReadPort, ImportOperatorsUseCase importOperatorsUseCase) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so
    // callers never receive a null map from this factory.
    return Preconditions.checkNotNullFromProvides(CommandServerModule.INSTANCE.provideCommandHandlers(serverUseCases, logicalOrderSummaryPublisher, currentDestinationIdsProvider, editLineReadPort, importOperatorsUseCase));
  }
}
