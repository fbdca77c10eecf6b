/*
 * Exposes the concrete PrintedStateCommandReporter under the PrintedStateReporter interface: get()
 * resolves the reporter and passes it through CommandClientModule's providePrintedStateReporter,
 * with a null check on the result.
 */
package it.solvatia.talritec.core.orchestrator.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.orchestrator.client.PrintedStateCommandReporter;
import it.solvatia.talritec.core.usecase.contracts.messages.printers.PrintedStateReporter;

public final class CommandClientModule_ProvidePrintedStateReporterFactory implements Factory<PrintedStateReporter> {
  private final Provider<PrintedStateCommandReporter> reporterProvider;

  private CommandClientModule_ProvidePrintedStateReporterFactory(
      Provider<PrintedStateCommandReporter> reporterProvider) {
    this.reporterProvider = reporterProvider;
  }

  @Override
  public PrintedStateReporter get() {
    // Each call resolves the reporter provider again; whether that yields the same instance
    // depends on how the reporter is bound.
    return providePrintedStateReporter(reporterProvider.get());
  }

  public static CommandClientModule_ProvidePrintedStateReporterFactory create(
      Provider<PrintedStateCommandReporter> reporterProvider) {
    return new CommandClientModule_ProvidePrintedStateReporterFactory(reporterProvider);
  }

  public static PrintedStateReporter providePrintedStateReporter(
      PrintedStateCommandReporter reporter) {
    // A null result from the module triggers a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(CommandClientModule.INSTANCE.providePrintedStateReporter(reporter));
  }
}
