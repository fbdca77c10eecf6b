/*
 * Supplies PrintPayloadObserver by handing a Context from its provider to the PrinterModule
 * object's providePrintPayloadObserver method. That method's result passes a Dagger non-null
 * check. A fresh call is made on every get, unless the module method itself returns a shared
 * object.
 */
package it.solvatia.talritec.core.usecase.server.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.printers.PrintPayloadObserver;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class PrinterModule_ProvidePrintPayloadObserverFactory implements Factory<PrintPayloadObserver> {
  private final Provider<Context> contextProvider;

  private PrinterModule_ProvidePrintPayloadObserverFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PrintPayloadObserver get() {
    return providePrintPayloadObserver(contextProvider.get());
  }

  public static PrinterModule_ProvidePrintPayloadObserverFactory create(
      Provider<Context> contextProvider) {
    return new PrinterModule_ProvidePrintPayloadObserverFactory(contextProvider);
  }

  // checkNotNullFromProvides throws a NullPointerException if the module method returns null, so a
  // null never reaches an injection site.
  public static PrintPayloadObserver providePrintPayloadObserver(Context context) {
    return Preconditions.checkNotNullFromProvides(PrinterModule.INSTANCE.providePrintPayloadObserver(context));
  }
}
