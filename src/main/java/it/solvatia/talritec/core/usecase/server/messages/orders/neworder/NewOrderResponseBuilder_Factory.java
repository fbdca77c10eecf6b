/*
 * Builds NewOrderResponseBuilder objects for Dagger from an OrderLineRepository and a
 * NewOrderTelemetry. create() stores both providers, get() resolves them on each call, and
 * newInstance constructs the builder.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OrderLineRepository;

public final class NewOrderResponseBuilder_Factory implements Factory<NewOrderResponseBuilder> {
  private final Provider<OrderLineRepository> lineRepoProvider;

  /**
   * Looked up on every get(), so each builder receives whatever telemetry object this provider
   * returns at that moment.
   */
  private final Provider<NewOrderTelemetry> telemetryProvider;

  private NewOrderResponseBuilder_Factory(Provider<OrderLineRepository> lineRepoProvider,
      Provider<NewOrderTelemetry> telemetryProvider) {
    this.lineRepoProvider = lineRepoProvider;
    this.telemetryProvider = telemetryProvider;
  }

  @Override
  public NewOrderResponseBuilder get() {
    return newInstance(lineRepoProvider.get(), telemetryProvider.get());
  }

  public static NewOrderResponseBuilder_Factory create(
      Provider<OrderLineRepository> lineRepoProvider,
      Provider<NewOrderTelemetry> telemetryProvider) {
    return new NewOrderResponseBuilder_Factory(lineRepoProvider, telemetryProvider);
  }

  public static NewOrderResponseBuilder newInstance(OrderLineRepository lineRepo,
      NewOrderTelemetry telemetry) {
    return new NewOrderResponseBuilder(lineRepo, telemetry);
  }
}
