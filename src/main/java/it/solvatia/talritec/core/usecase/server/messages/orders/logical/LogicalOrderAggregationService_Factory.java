/*
 * Builds LogicalOrderAggregationService objects for Dagger. create() captures two providers, and
 * each get() pulls a read port and a store from them and passes both to newInstance, which calls
 * the constructor. newInstance can also be called directly with ready-made dependencies, skipping
 * providers.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.logical;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class LogicalOrderAggregationService_Factory implements Factory<LogicalOrderAggregationService> {
  private final Provider<LogicalOrderGroupReadPort> readPortProvider;

  private final Provider<LogicalOrderStore> storeProvider;

  private LogicalOrderAggregationService_Factory(
      Provider<LogicalOrderGroupReadPort> readPortProvider,
      Provider<LogicalOrderStore> storeProvider) {
    this.readPortProvider = readPortProvider;
    this.storeProvider = storeProvider;
  }

  @Override
  public LogicalOrderAggregationService get() {
    // Java evaluates arguments left to right, so the read port is obtained before the store, and
    // each call yields a new service.
    return newInstance(readPortProvider.get(), storeProvider.get());
  }

  public static LogicalOrderAggregationService_Factory create(
      Provider<LogicalOrderGroupReadPort> readPortProvider,
      Provider<LogicalOrderStore> storeProvider) {
    return new LogicalOrderAggregationService_Factory(readPortProvider, storeProvider);
  }

  public static LogicalOrderAggregationService newInstance(LogicalOrderGroupReadPort readPort,
      LogicalOrderStore store) {
    return new LogicalOrderAggregationService(readPort, store);
  }
}
