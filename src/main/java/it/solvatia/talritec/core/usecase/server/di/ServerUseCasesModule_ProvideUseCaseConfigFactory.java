/*
 * Supplies a StateFlow of UseCaseConfig to Dagger, derived by ServerUseCasesModule from an
 * OperabilityConfigRepository and a CoroutineDispatcher. get() resolves the repository, then the
 * dispatcher, and passes both to provideUseCaseConfig. That method delegates to the module
 * singleton and throws NullPointerException on a null flow. The resulting flow type is exactly
 * what ServerUseCasesModule_ProvideUseCaseContextFactory takes as its input.
 */
package it.solvatia.talritec.core.usecase.server.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.preferences.OperabilityConfigRepository;
import it.solvatia.talritec.core.models.usecase.UseCaseConfig;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.StateFlow;

public final class ServerUseCasesModule_ProvideUseCaseConfigFactory implements Factory<StateFlow<UseCaseConfig>> {
  private final Provider<OperabilityConfigRepository> operabilityConfigRepositoryProvider;

  /**
   * Kotlin coroutine dispatcher that is passed to the module alongside the repository; this
   * factory only forwards it and never uses it directly.
   */
  private final Provider<CoroutineDispatcher> defaultDispatcherProvider;

  private ServerUseCasesModule_ProvideUseCaseConfigFactory(
      Provider<OperabilityConfigRepository> operabilityConfigRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    this.operabilityConfigRepositoryProvider = operabilityConfigRepositoryProvider;
    this.defaultDispatcherProvider = defaultDispatcherProvider;
  }

  @Override
  public StateFlow<UseCaseConfig> get() {
    return provideUseCaseConfig(operabilityConfigRepositoryProvider.get(), defaultDispatcherProvider.get());
  }

  public static ServerUseCasesModule_ProvideUseCaseConfigFactory create(
      Provider<OperabilityConfigRepository> operabilityConfigRepositoryProvider,
      Provider<CoroutineDispatcher> defaultDispatcherProvider) {
    return new ServerUseCasesModule_ProvideUseCaseConfigFactory(operabilityConfigRepositoryProvider, defaultDispatcherProvider);
  }

  /**
   * No caching happens here, so each call asks the module to produce the flow again.
   */
  public static StateFlow<UseCaseConfig> provideUseCaseConfig(OperabilityConfigRepository operabilityConfigRepository,
      CoroutineDispatcher defaultDispatcher) {
    return Preconditions.checkNotNullFromProvides(ServerUseCasesModule.INSTANCE.provideUseCaseConfig(operabilityConfigRepository, defaultDispatcher));
  }
}
