/*
 * Builds GetObservableDestinationsUseCase around one destination repository. create() keeps the
 * provider unresolved. Each get() fetches the repository and passes it to newInstance(), which
 * calls the constructor.
 */
package it.solvatia.talritec.core.usecase.server.messages.destinations;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.DestinationRepository;

public final class GetObservableDestinationsUseCase_Factory implements Factory<GetObservableDestinationsUseCase> {
  private final Provider<DestinationRepository> destinationRepoProvider;

  private GetObservableDestinationsUseCase_Factory(
      Provider<DestinationRepository> destinationRepoProvider) {
    this.destinationRepoProvider = destinationRepoProvider;
  }

  @Override
  public GetObservableDestinationsUseCase get() {
    // A fresh use case per call, using whatever the provider returns at that time.
    return newInstance(destinationRepoProvider.get());
  }

  public static GetObservableDestinationsUseCase_Factory create(
      Provider<DestinationRepository> destinationRepoProvider) {
    return new GetObservableDestinationsUseCase_Factory(destinationRepoProvider);
  }

  public static GetObservableDestinationsUseCase newInstance(
      DestinationRepository destinationRepo) {
    return new GetObservableDestinationsUseCase(destinationRepo);
  }
}
