/*
 * Creates GetStatisticsCommandHandler objects that wrap a GetStatisticsUseCase. The private
 * constructor forces construction through create, which stores the provider. Each get then
 * resolves the use case and calls newInstance, giving a new handler per call.
 */
package it.solvatia.talritec.core.orchestrator.server;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.usecase.server.messages.statistics.GetStatisticsUseCase;

public final class GetStatisticsCommandHandler_Factory implements Factory<GetStatisticsCommandHandler> {
  private final Provider<GetStatisticsUseCase> useCaseProvider;

  private GetStatisticsCommandHandler_Factory(Provider<GetStatisticsUseCase> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  @Override
  public GetStatisticsCommandHandler get() {
    return newInstance(useCaseProvider.get());
  }

  public static GetStatisticsCommandHandler_Factory create(
      Provider<GetStatisticsUseCase> useCaseProvider) {
    return new GetStatisticsCommandHandler_Factory(useCaseProvider);
  }

  /**
   * Usable on its own when a use case is already available, bypassing the provider.
   */
  public static GetStatisticsCommandHandler newInstance(GetStatisticsUseCase useCase) {
    return new GetStatisticsCommandHandler(useCase);
  }
}
