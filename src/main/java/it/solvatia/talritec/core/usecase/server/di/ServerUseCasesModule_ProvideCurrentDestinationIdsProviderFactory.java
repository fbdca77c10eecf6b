/*
 * Wraps a GetCurrentDestinationIdsUseCase as a CurrentDestinationIdsProvider by handing the use
 * case from its provider to ServerUseCasesModule.INSTANCE on each get call. The resulting type is
 * the one ServerUseCasesModule_ProvideEditLineConfigProviderFactory takes as its
 * destinationsProvider input, so this factory can feed the edit-line configuration.
 */
package it.solvatia.talritec.core.usecase.server.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.usecase.server.messages.destinations.GetCurrentDestinationIdsUseCase;
import it.solvatia.talritec.core.usecase.server.messages.orders.editline.CurrentDestinationIdsProvider;

public final class ServerUseCasesModule_ProvideCurrentDestinationIdsProviderFactory implements Factory<CurrentDestinationIdsProvider> {
  private final Provider<GetCurrentDestinationIdsUseCase> getCurrentDestinationsUseCaseProvider;

  private ServerUseCasesModule_ProvideCurrentDestinationIdsProviderFactory(
      Provider<GetCurrentDestinationIdsUseCase> getCurrentDestinationsUseCaseProvider) {
    this.getCurrentDestinationsUseCaseProvider = getCurrentDestinationsUseCaseProvider;
  }

  @Override
  public CurrentDestinationIdsProvider get() {
    // Resolves the use case lazily, at call time, and caches nothing between calls.
    return provideCurrentDestinationIdsProvider(getCurrentDestinationsUseCaseProvider.get());
  }

  public static ServerUseCasesModule_ProvideCurrentDestinationIdsProviderFactory create(
      Provider<GetCurrentDestinationIdsUseCase> getCurrentDestinationsUseCaseProvider) {
    return new ServerUseCasesModule_ProvideCurrentDestinationIdsProviderFactory(getCurrentDestinationsUseCaseProvider);
  }

  public static CurrentDestinationIdsProvider provideCurrentDestinationIdsProvider(
      GetCurrentDestinationIdsUseCase getCurrentDestinationIdsUseCase) {
    // A null from the module method raises a NullPointerException instead of being returned.
    return Preconditions.checkNotNullFromProvides(ServerUseCasesModule.INSTANCE.provideCurrentDestinationIdsProvider(getCurrentDestinationIdsUseCase));
  }
}
