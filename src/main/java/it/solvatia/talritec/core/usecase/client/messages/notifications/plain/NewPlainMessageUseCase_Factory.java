/*
 * Builds NewPlainMessageUseCase objects for Dagger from two providers: one for the plain-message
 * repository and one for the PlainMessageAutoPrinter. The factory is obtained through create. get
 * resolves both providers and calls newInstance, which runs the use case constructor. newInstance
 * can also be called directly with ready dependencies.
 */
package it.solvatia.talritec.core.usecase.client.messages.notifications.plain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.PlainMessageRepository;
import it.solvatia.talritec.core.usecase.policy.messages.PlainMessageAutoPrinter;

public final class NewPlainMessageUseCase_Factory implements Factory<NewPlainMessageUseCase> {
  private final Provider<PlainMessageRepository> plainMessageRepositoryProvider;

  private final Provider<PlainMessageAutoPrinter> plainMessageAutoPrinterProvider;

  private NewPlainMessageUseCase_Factory(
      Provider<PlainMessageRepository> plainMessageRepositoryProvider,
      Provider<PlainMessageAutoPrinter> plainMessageAutoPrinterProvider) {
    this.plainMessageRepositoryProvider = plainMessageRepositoryProvider;
    this.plainMessageAutoPrinterProvider = plainMessageAutoPrinterProvider;
  }

  @Override
  public NewPlainMessageUseCase get() {
    // The repository provider is queried before the auto-printer provider, and every call returns
    // a new use case. If either provider throws, nothing is constructed.
    return newInstance(plainMessageRepositoryProvider.get(), plainMessageAutoPrinterProvider.get());
  }

  public static NewPlainMessageUseCase_Factory create(
      Provider<PlainMessageRepository> plainMessageRepositoryProvider,
      Provider<PlainMessageAutoPrinter> plainMessageAutoPrinterProvider) {
    return new NewPlainMessageUseCase_Factory(plainMessageRepositoryProvider, plainMessageAutoPrinterProvider);
  }

  public static NewPlainMessageUseCase newInstance(
      PlainMessageRepository plainMessageRepository,
      PlainMessageAutoPrinter plainMessageAutoPrinter) {
    return new NewPlainMessageUseCase(plainMessageRepository, plainMessageAutoPrinter);
  }
}
