/*
 * Obtains the DataStore of PrinterConfigProto by passing a Context, an IO dispatcher, a
 * CoroutineScope and a PrinterConfigSerializer to
 * DatastoreModule.INSTANCE.providePrintConfigDataStore$datastore_release. The method names say
 * PrintConfig while the types say PrinterConfig, so both spellings refer to the same binding here.
 * create() stores the providers, and get() resolves all of them on each call with no caching.
 */
package it.solvatia.talritec.core.datastore.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.datastore.PrinterConfigProto;
import it.solvatia.talritec.core.datastore.PrinterConfigSerializer;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * The type argument of Factory, DataStore<PrinterConfigProto>, is the binding this class
 * satisfies.
 */
public final class DatastoreModule_ProvidePrintConfigDataStore$datastore_releaseFactory implements Factory<DataStore<PrinterConfigProto>> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<PrinterConfigSerializer> printerConfigSerializerProvider;

  /**
   * Private constructor reached only through create(). It assigns fields and does not call any
   * provider.
   */
  private DatastoreModule_ProvidePrintConfigDataStore$datastore_releaseFactory(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<PrinterConfigSerializer> printerConfigSerializerProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.scopeProvider = scopeProvider;
    this.printerConfigSerializerProvider = printerConfigSerializerProvider;
  }

  @Override
  public DataStore<PrinterConfigProto> get() {
    // Each get() call resolves all four providers from left to right before delegating. An
    // exception in one skips the remaining providers and the module call.
    return providePrintConfigDataStore$datastore_release( contextProvider.get(), ioDispatcherProvider.get(), scopeProvider.get(), printerConfigSerializerProvider.get());
  }

  public static DatastoreModule_ProvidePrintConfigDataStore$datastore_releaseFactory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<PrinterConfigSerializer> printerConfigSerializerProvider) {
    return new DatastoreModule_ProvidePrintConfigDataStore$datastore_releaseFactory(contextProvider, ioDispatcherProvider, scopeProvider, printerConfigSerializerProvider);
  }

  public static DataStore<PrinterConfigProto> providePrintConfigDataStore$datastore_release(
      Context context, CoroutineDispatcher ioDispatcher, CoroutineScope scope,
      PrinterConfigSerializer printerConfigSerializer) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so the
    // returned store is never null.
    return Preconditions.checkNotNullFromProvides(DatastoreModule.INSTANCE.providePrintConfigDataStore$datastore_release(context, ioDispatcher, scope, printerConfigSerializer));
  }
}
