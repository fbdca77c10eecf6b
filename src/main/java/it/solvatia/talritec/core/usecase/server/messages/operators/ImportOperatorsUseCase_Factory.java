/*
 * Yields ImportOperatorsUseCase instances wired to an operator repository. create keeps the
 * provider, and get resolves it and calls newInstance, which constructs a new use case each time.
 */
package it.solvatia.talritec.core.usecase.server.messages.operators;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.OperatorRepository;

public final class ImportOperatorsUseCase_Factory implements Factory<ImportOperatorsUseCase> {
  private final Provider<OperatorRepository> repositoryProvider;

  /**
   * Stores the provider as given, so a null provider would only surface as a NullPointerException
   * when get is called.
   */
  private ImportOperatorsUseCase_Factory(Provider<OperatorRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public ImportOperatorsUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static ImportOperatorsUseCase_Factory create(
      Provider<OperatorRepository> repositoryProvider) {
    return new ImportOperatorsUseCase_Factory(repositoryProvider);
  }

  public static ImportOperatorsUseCase newInstance(OperatorRepository repository) {
    return new ImportOperatorsUseCase(repository);
  }
}
