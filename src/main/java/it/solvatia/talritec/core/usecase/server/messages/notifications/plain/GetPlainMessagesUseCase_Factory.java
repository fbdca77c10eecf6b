/*
 * Creates GetPlainMessagesUseCase objects from a provider of the plain message repository. The
 * private constructor forces callers through create, and get then resolves the repository and
 * delegates to newInstance, which can also be called directly when a repository is already at
 * hand.
 */
package it.solvatia.talritec.core.usecase.server.messages.notifications.plain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.PlainMessageRepository;

public final class GetPlainMessagesUseCase_Factory implements Factory<GetPlainMessagesUseCase> {
  private final Provider<PlainMessageRepository> plainMessageRepositoryProvider;

  private GetPlainMessagesUseCase_Factory(
      Provider<PlainMessageRepository> plainMessageRepositoryProvider) {
    this.plainMessageRepositoryProvider = plainMessageRepositoryProvider;
  }

  @Override
  public GetPlainMessagesUseCase get() {
    return newInstance(plainMessageRepositoryProvider.get());
  }

  public static GetPlainMessagesUseCase_Factory create(
      Provider<PlainMessageRepository> plainMessageRepositoryProvider) {
    return new GetPlainMessagesUseCase_Factory(plainMessageRepositoryProvider);
  }

  /**
   * Builds the use case without any provider lookup.
   */
  public static GetPlainMessagesUseCase newInstance(PlainMessageRepository plainMessageRepository) {
    return new GetPlainMessagesUseCase(plainMessageRepository);
  }
}
