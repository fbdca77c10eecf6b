/*
 * Produces MarkAsReadUseCase instances, each wired to a plain message repository drawn from the
 * provider held since create. get resolves that provider and forwards the repository to
 * newInstance, which invokes the constructor.
 */
package it.solvatia.talritec.core.usecase.server.messages.notifications.plain;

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
    // The provider is queried here rather than in the constructor, so a repository is obtained
    // only when a use case is requested.
    return newInstance(plainMessageRepositoryProvider.get());
  }

  public static MarkAsReadUseCase_Factory create(
      Provider<PlainMessageRepository> plainMessageRepositoryProvider) {
    return new MarkAsReadUseCase_Factory(plainMessageRepositoryProvider);
  }

  public static MarkAsReadUseCase newInstance(PlainMessageRepository plainMessageRepository) {
    return new MarkAsReadUseCase(plainMessageRepository);
  }
}
