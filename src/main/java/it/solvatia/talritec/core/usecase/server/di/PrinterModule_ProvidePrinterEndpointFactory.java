/*
 * Exposes an EscposEndpointPrinter under the PrinterEndpoint type. It resolves the concrete
 * printer from its provider and passes it through PrinterModule's providePrinterEndpoint, with a
 * Dagger non-null check on the result.
 */
package it.solvatia.talritec.core.usecase.server.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.printers.EscposEndpointPrinter;
import it.solvatia.talritec.printers.PrinterEndpoint;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PrinterModule_ProvidePrinterEndpointFactory implements Factory<PrinterEndpoint> {
  private final Provider<EscposEndpointPrinter> printerProvider;

  private PrinterModule_ProvidePrinterEndpointFactory(
      Provider<EscposEndpointPrinter> printerProvider) {
    this.printerProvider = printerProvider;
  }

  @Override
  public PrinterEndpoint get() {
    return providePrinterEndpoint(printerProvider.get());
  }

  public static PrinterModule_ProvidePrinterEndpointFactory create(
      Provider<EscposEndpointPrinter> printerProvider) {
    return new PrinterModule_ProvidePrinterEndpointFactory(printerProvider);
  }

  // A null result from the module method raises a NullPointerException instead of being injected.
  public static PrinterEndpoint providePrinterEndpoint(EscposEndpointPrinter printer) {
    return Preconditions.checkNotNullFromProvides(PrinterModule.INSTANCE.providePrinterEndpoint(printer));
  }
}
