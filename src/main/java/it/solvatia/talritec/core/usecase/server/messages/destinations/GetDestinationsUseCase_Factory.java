/*
 * Creates GetDestinationsUseCase from a single destination repository. The repository is held
 * behind a provider that create() stores and that each get() resolves before calling
 * newInstance().
 */
package it.solvatia.talritec.core.usecase.server.messages.destinations;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.DestinationRepository;

public final class GetDestinationsUseCase_Factory implements Factory<GetDestinationsUseCase> {
  private final Provider<DestinationRepository> destinationRepoProvider;

  private GetDestinationsUseCase_Factory(Provider<DestinationRepository> destinationRepoProvider) {
    this.destinationRepoProvider = destinationRepoProvider;
  }

  @Override
  public GetDestinationsUseCase get() {
    // Resolves the provider on every call, so each returned use case is a new object.
    return newInstance(destinationRepoProvider.get());
  }

  public static GetDestinationsUseCase_Factory create(
      Provider<DestinationRepository> destinationRepoProvider) {
    return new GetDestinationsUseCase_Factory(destinationRepoProvider);
  }

  public static GetDestinationsUseCase newInstance(DestinationRepository destinationRepo) {
    return new GetDestinationsUseCase(destinationRepo);
  }
}
