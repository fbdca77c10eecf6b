/*
 * Builds a UseCaseContext for Dagger from a StateFlow of UseCaseConfig, the type that
 * ServerUseCasesModule_ProvideUseCaseConfigFactory supplies. get() reads that flow from its
 * provider and passes it to provideUseCaseContext, which calls ServerUseCasesModule.INSTANCE and
 * throws NullPointerException if the module returns null.
 */
package it.solvatia.talritec.core.usecase.server.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.models.usecase.UseCaseConfig;
import it.solvatia.talritec.core.usecase.contracts.UseCaseContext;

import kotlinx.coroutines.flow.StateFlow;

public final class ServerUseCasesModule_ProvideUseCaseContextFactory implements Factory<UseCaseContext> {
  /**
   * This is a provider of the flow itself, not of a config snapshot, so the module receives the
   * StateFlow rather than a current UseCaseConfig value.
   */
  private final Provider<StateFlow<UseCaseConfig>> useCaseConfigProvider;

  private ServerUseCasesModule_ProvideUseCaseContextFactory(
      Provider<StateFlow<UseCaseConfig>> useCaseConfigProvider) {
    this.useCaseConfigProvider = useCaseConfigProvider;
  }

  @Override
  public UseCaseContext get() {
    return provideUseCaseContext(useCaseConfigProvider.get());
  }

  public static ServerUseCasesModule_ProvideUseCaseContextFactory create(
      Provider<StateFlow<UseCaseConfig>> useCaseConfigProvider) {
    return new ServerUseCasesModule_ProvideUseCaseContextFactory(useCaseConfigProvider);
  }

  public static UseCaseContext provideUseCaseContext(StateFlow<UseCaseConfig> useCaseConfig) {
    return Preconditions.checkNotNullFromProvides(ServerUseCasesModule.INSTANCE.provideUseCaseContext(useCaseConfig));
  }
}
