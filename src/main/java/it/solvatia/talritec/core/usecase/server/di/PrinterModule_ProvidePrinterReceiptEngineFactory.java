/*
 * Builds the PrinterReceiptEngine from whatever PrinterProtocolEncoder its provider yields. It
 * does this by calling PrinterModule's providePrinterReceiptEngine and null-checking the result.
 * Because the dependency is typed as the interface, the engine depends on the encoder only through
 * PrinterProtocolEncoder.
 */
package it.solvatia.talritec.core.usecase.server.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.printers.protocols.PrinterProtocolEncoder;
import it.solvatia.talritec.printers.receipt.PrinterReceiptEngine;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PrinterModule_ProvidePrinterReceiptEngineFactory implements Factory<PrinterReceiptEngine> {
  private final Provider<PrinterProtocolEncoder> encoderProvider;

  private PrinterModule_ProvidePrinterReceiptEngineFactory(
      Provider<PrinterProtocolEncoder> encoderProvider) {
    this.encoderProvider = encoderProvider;
  }

  @Override
  public PrinterReceiptEngine get() {
    return providePrinterReceiptEngine(encoderProvider.get());
  }

  public static PrinterModule_ProvidePrinterReceiptEngineFactory create(
      Provider<PrinterProtocolEncoder> encoderProvider) {
    return new PrinterModule_ProvidePrinterReceiptEngineFactory(encoderProvider);
  }

  // Static construction path shared by get and direct callers. A null from the module raises a
  // NullPointerException.
  public static PrinterReceiptEngine providePrinterReceiptEngine(PrinterProtocolEncoder encoder) {
    return Preconditions.checkNotNullFromProvides(PrinterModule.INSTANCE.providePrinterReceiptEngine(encoder));
  }
}
