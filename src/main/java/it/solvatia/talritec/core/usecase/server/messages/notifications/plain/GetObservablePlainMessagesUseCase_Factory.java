/*
 * Supplies GetObservablePlainMessagesUseCase instances backed by a provider of the plain message
 * repository. create wraps the provider, and get pulls a repository from it on every call and
 * passes it to newInstance, which constructs a fresh use case.
 */
package it.solvatia.talritec.core.usecase.server.messages.notifications.plain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.PlainMessageRepository;

public final class GetObservablePlainMessagesUseCase_Factory implements Factory<GetObservablePlainMessagesUseCase> {
  private final Provider<PlainMessageRepository> plainMessageRepositoryProvider;

  private GetObservablePlainMessagesUseCase_Factory(
      Provider<PlainMessageRepository> plainMessageRepositoryProvider) {
    this.plainMessageRepositoryProvider = plainMessageRepositoryProvider;
  }

  @Override
  public GetObservablePlainMessagesUseCase get() {
    // Whether successive use cases share one repository depends on what the stored provider
    // returns, not on this class.
    return newInstance(plainMessageRepositoryProvider.get());
  }

  public static GetObservablePlainMessagesUseCase_Factory create(
      Provider<PlainMessageRepository> plainMessageRepositoryProvider) {
    return new GetObservablePlainMessagesUseCase_Factory(plainMessageRepositoryProvider);
  }

  public static GetObservablePlainMessagesUseCase newInstance(
      PlainMessageRepository plainMessageRepository) {
    return new GetObservablePlainMessagesUseCase(plainMessageRepository);
  }
}
