/*
 * Supplies DispatchersModule's default CoroutineDispatcher. It takes no inputs, so create() always
 * returns the one instance held by InstanceHolder, and get() forwards to the static method.
 */
package it.solvatia.talritec.core.common.network.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineDispatcher;

public final class DispatchersModule_ProvidesDefaultDispatcherFactory implements Factory<CoroutineDispatcher> {
  @Override
  public CoroutineDispatcher get() {
    return providesDefaultDispatcher();
  }

  public static DispatchersModule_ProvidesDefaultDispatcherFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static CoroutineDispatcher providesDefaultDispatcher() {
    // A null from the module throws here instead of reaching a consumer.
    return Preconditions.checkNotNullFromProvides(DispatchersModule.INSTANCE.providesDefaultDispatcher());
  }

  private static final class InstanceHolder {
    static final DispatchersModule_ProvidesDefaultDispatcherFactory INSTANCE = new DispatchersModule_ProvidesDefaultDispatcherFactory();
  }
}
