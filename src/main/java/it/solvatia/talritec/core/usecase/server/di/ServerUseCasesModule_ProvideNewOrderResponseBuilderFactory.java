/*
 * Supplies a NewOrderResponseBuilder to Dagger, built from the order-line repository and a
 * NewOrderTelemetry. get() resolves the line repository, then the telemetry, and passes both to
 * provideNewOrderResponseBuilder. That method delegates to ServerUseCasesModule.INSTANCE and
 * rejects a null result with a NullPointerException.
 */
package it.solvatia.talritec.core.usecase.server.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OrderLineRepository;
import it.solvatia.talritec.core.usecase.server.messages.orders.neworder.NewOrderResponseBuilder;
import it.solvatia.talritec.core.usecase.server.messages.orders.neworder.NewOrderTelemetry;

public final class ServerUseCasesModule_ProvideNewOrderResponseBuilderFactory implements Factory<NewOrderResponseBuilder> {
  private final Provider<OrderLineRepository> lineRepoProvider;

  /**
   * Holds the same NewOrderTelemetry type that
   * ServerUseCasesModule_ProvideNewOrderTelemetryFactory produces; the provider is not called
   * until get().
   */
  private final Provider<NewOrderTelemetry> telemetryProvider;

  private ServerUseCasesModule_ProvideNewOrderResponseBuilderFactory(
      Provider<OrderLineRepository> lineRepoProvider, Provider<NewOrderTelemetry> telemetryProvider) {
    this.lineRepoProvider = lineRepoProvider;
    this.telemetryProvider = telemetryProvider;
  }

  @Override
  public NewOrderResponseBuilder get() {
    return provideNewOrderResponseBuilder(lineRepoProvider.get(), telemetryProvider.get());
  }

  /**
   * Takes the providers in the same order as the static provide method takes its arguments: line
   * repository first, telemetry second.
   */
  public static ServerUseCasesModule_ProvideNewOrderResponseBuilderFactory create(
      Provider<OrderLineRepository> lineRepoProvider, Provider<NewOrderTelemetry> telemetryProvider) {
    return new ServerUseCasesModule_ProvideNewOrderResponseBuilderFactory(lineRepoProvider, telemetryProvider);
  }

  public static NewOrderResponseBuilder provideNewOrderResponseBuilder(OrderLineRepository lineRepo,
      NewOrderTelemetry telemetry) {
    return Preconditions.checkNotNullFromProvides(ServerUseCasesModule.INSTANCE.provideNewOrderResponseBuilder(lineRepo, telemetry));
  }
}
