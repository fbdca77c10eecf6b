/*
 * Builds MarkAsReadUseCase objects for Dagger from a single PlainMessageRepository provider,
 * resolved anew on each get.
 */
package it.solvatia.talritec.core.usecase.client.messages.notifications.plain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.PlainMessageRepository;

public final class MarkAsReadUseCase_Factory implements Factory<MarkAsReadUseCase> {
  private final Provider<PlainMessageRepository> plainMessageRepositoryProvider;

  private MarkAsReadUseCase_Factory(
      Provider<PlainMessageRepository> plainMessageRepositoryProvider) {
    this.plainMessageRepositoryProvider = plainMessageRepositoryProvider;
  }

  @Override
  public MarkAsReadUseCase get() {
    // Each call constructs a new use case. A null provider shows up here as a
    // NullPointerException, because the constructor never checks it.
    return newInstance(plainMessageRepositoryProvider.get());
  }

  public static MarkAsReadUseCase_Factory create(
      Provider<PlainMessageRepository> plainMessageRepositoryProvider) {
    return new MarkAsReadUseCase_Factory(plainMessageRepositoryProvider);
  }

  public static MarkAsReadUseCase newInstance(
      PlainMessageRepository plainMessageRepository) {
    return new MarkAsReadUseCase(plainMessageRepository);
  }
}
