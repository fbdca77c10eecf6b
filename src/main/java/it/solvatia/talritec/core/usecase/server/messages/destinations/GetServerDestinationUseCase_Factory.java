/*
 * Produces GetServerDestinationUseCase from one destination repository supplied through a
 * provider. create() stores the provider. get() resolves it on each call and builds a new instance
 * through newInstance().
 */
package it.solvatia.talritec.core.usecase.server.messages.destinations;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.DestinationRepository;

public final class GetServerDestinationUseCase_Factory implements Factory<GetServerDestinationUseCase> {
  private final Provider<DestinationRepository> destinationRepoProvider;

  private GetServerDestinationUseCase_Factory(
      Provider<DestinationRepository> destinationRepoProvider) {
    this.destinationRepoProvider = destinationRepoProvider;
  }

  @Override
  public GetServerDestinationUseCase get() {
    return newInstance(destinationRepoProvider.get());
  }

  public static GetServerDestinationUseCase_Factory create(
      Provider<DestinationRepository> destinationRepoProvider) {
    return new GetServerDestinationUseCase_Factory(destinationRepoProvider);
  }

  public static GetServerDestinationUseCase newInstance(DestinationRepository destinationRepo) {
    // Direct path for callers already holding the repository, with no provider lookup.
    return new GetServerDestinationUseCase(destinationRepo);
  }
}
