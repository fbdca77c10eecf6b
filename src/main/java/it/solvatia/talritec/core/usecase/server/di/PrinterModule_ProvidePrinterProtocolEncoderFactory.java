/*
 * Exposes the concrete EscposPrinterProtocolEncoder under the general PrinterProtocolEncoder type
 * by passing it through PrinterModule's providePrinterProtocolEncoder. The result is null-checked
 * on every get call, and the encoder is resolved fresh from its provider each time.
 */
package it.solvatia.talritec.core.usecase.server.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.printers.protocols.PrinterProtocolEncoder;
import it.solvatia.talritec.printers.protocols.escpos.EscposPrinterProtocolEncoder;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PrinterModule_ProvidePrinterProtocolEncoderFactory implements Factory<PrinterProtocolEncoder> {
  private final Provider<EscposPrinterProtocolEncoder> encoderProvider;

  private PrinterModule_ProvidePrinterProtocolEncoderFactory(
      Provider<EscposPrinterProtocolEncoder> encoderProvider) {
    this.encoderProvider = encoderProvider;
  }

  @Override
  public PrinterProtocolEncoder get() {
    return providePrinterProtocolEncoder(encoderProvider.get());
  }

  public static PrinterModule_ProvidePrinterProtocolEncoderFactory create(
      Provider<EscposPrinterProtocolEncoder> encoderProvider) {
    return new PrinterModule_ProvidePrinterProtocolEncoderFactory(encoderProvider);
  }

  // Takes the concrete ESC/POS encoder and returns it under the interface type. It throws a
  // NullPointerException if the module returns null.
  public static PrinterProtocolEncoder providePrinterProtocolEncoder(
      EscposPrinterProtocolEncoder encoder) {
    return Preconditions.checkNotNullFromProvides(PrinterModule.INSTANCE.providePrinterProtocolEncoder(encoder));
  }
}
