/*
 * Assembles NewPlainMessageUseCase objects from three providers: the plain message repository, the
 * destination repository and the automatic printing policy for plain messages. create stores the
 * providers without resolving them. Each get resolves all three and passes them, in the
 * constructor's parameter order, to newInstance, which returns a new use case per call.
 */
package it.solvatia.talritec.core.usecase.server.messages.notifications.plain;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.DestinationRepository;
import it.solvatia.talritec.core.data.repository.PlainMessageRepository;
import it.solvatia.talritec.core.usecase.policy.messages.PlainMessageAutoPrinter;

public final class NewPlainMessageUseCase_Factory implements Factory<NewPlainMessageUseCase> {
  private final Provider<PlainMessageRepository> plainMessageRepositoryProvider;

  private final Provider<DestinationRepository> destinationRepositoryProvider;

  /**
   * Resolved together with the two repository providers on every get, with no lazy or optional
   * path for it.
   */
  private final Provider<PlainMessageAutoPrinter> plainMessageAutoPrinterProvider;

  private NewPlainMessageUseCase_Factory(
      Provider<PlainMessageRepository> plainMessageRepositoryProvider,
      Provider<DestinationRepository> destinationRepositoryProvider,
      Provider<PlainMessageAutoPrinter> plainMessageAutoPrinterProvider) {
    this.plainMessageRepositoryProvider = plainMessageRepositoryProvider;
    this.destinationRepositoryProvider = destinationRepositoryProvider;
    this.plainMessageAutoPrinterProvider = plainMessageAutoPrinterProvider;
  }

  @Override
  public NewPlainMessageUseCase get() {
    // Arguments are evaluated left to right, so both repositories are obtained before the auto
    // printer, and a provider that throws stops construction before any later provider is touched.
    return newInstance(plainMessageRepositoryProvider.get(), destinationRepositoryProvider.get(), plainMessageAutoPrinterProvider.get());
  }

  public static NewPlainMessageUseCase_Factory create(
      Provider<PlainMessageRepository> plainMessageRepositoryProvider,
      Provider<DestinationRepository> destinationRepositoryProvider,
      Provider<PlainMessageAutoPrinter> plainMessageAutoPrinterProvider) {
    return new NewPlainMessageUseCase_Factory(plainMessageRepositoryProvider, destinationRepositoryProvider, plainMessageAutoPrinterProvider);
  }

  public static NewPlainMessageUseCase newInstance(
      PlainMessageRepository plainMessageRepository, DestinationRepository destinationRepository,
      PlainMessageAutoPrinter plainMessageAutoPrinter) {
    return new NewPlainMessageUseCase(plainMessageRepository, destinationRepository, plainMessageAutoPrinter);
  }
}
