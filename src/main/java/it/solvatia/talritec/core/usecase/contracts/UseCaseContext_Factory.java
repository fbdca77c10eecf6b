/*
 * Builds UseCaseContext from a provider of a StateFlow of UseCaseConfig. It hands over the flow
 * object itself rather than a snapshot of its current value, and it resolves the provider afresh
 * on every get call.
 */
package it.solvatia.talritec.core.usecase.contracts;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.models.usecase.UseCaseConfig;

import kotlinx.coroutines.flow.StateFlow;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UseCaseContext_Factory implements Factory<UseCaseContext> {
  private final Provider<StateFlow<UseCaseConfig>> useCaseConfigProvider;

  private UseCaseContext_Factory(Provider<StateFlow<UseCaseConfig>> useCaseConfigProvider) {
    this.useCaseConfigProvider = useCaseConfigProvider;
  }

  @Override
  public UseCaseContext get() {
    return newInstance(useCaseConfigProvider.get());
  }

  public static UseCaseContext_Factory create(
      Provider<StateFlow<UseCaseConfig>> useCaseConfigProvider) {
    return new UseCaseContext_Factory(useCaseConfigProvider);
  }

  // Passes the flow through unchanged to the constructor.
  public static UseCaseContext newInstance(StateFlow<UseCaseConfig> useCaseConfig) {
    return new UseCaseContext(useCaseConfig);
  }
}
