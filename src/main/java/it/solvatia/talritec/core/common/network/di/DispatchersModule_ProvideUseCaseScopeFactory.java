/*
 * Supplies the use-case CoroutineScope from DispatchersModule, built on the dispatcher that
 * ioProvider yields. create() wraps the provider, and get() resolves it and passes the result to
 * provideUseCaseScope.
 */
package it.solvatia.talritec.core.common.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class DispatchersModule_ProvideUseCaseScopeFactory implements Factory<CoroutineScope> {
  private final Provider<CoroutineDispatcher> ioProvider;

  private DispatchersModule_ProvideUseCaseScopeFactory(Provider<CoroutineDispatcher> ioProvider) {
    this.ioProvider = ioProvider;
  }

  @Override
  public CoroutineScope get() {
    // Each get() asks ioProvider again and calls the module again.
    return provideUseCaseScope(ioProvider.get());
  }

  public static DispatchersModule_ProvideUseCaseScopeFactory create(Provider<CoroutineDispatcher> ioProvider) {
    return new DispatchersModule_ProvideUseCaseScopeFactory(ioProvider);
  }

  public static CoroutineScope provideUseCaseScope(CoroutineDispatcher io) {
    return Preconditions.checkNotNullFromProvides(DispatchersModule.INSTANCE.provideUseCaseScope(io));
  }
}
