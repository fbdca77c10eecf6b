/*
 * Builds PrinterConfigDataSource objects for Dagger by passing a DataStore of PrinterConfigProto,
 * taken from a provider, to the constructor.
 */
package it.solvatia.talritec.core.datastore;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class PrinterConfigDataSource_Factory implements Factory<PrinterConfigDataSource> {
  /**
   * Queried on every get call, not once when the factory is created, so each new data source
   * receives whatever the provider returns at that moment.
   */
  private final Provider<DataStore<PrinterConfigProto>> printerConfigDataStoreProvider;

  private PrinterConfigDataSource_Factory(
      Provider<DataStore<PrinterConfigProto>> printerConfigDataStoreProvider) {
    this.printerConfigDataStoreProvider = printerConfigDataStoreProvider;
  }

  @Override
  public PrinterConfigDataSource get() {
    return newInstance(printerConfigDataStoreProvider.get());
  }

  public static PrinterConfigDataSource_Factory create(
      Provider<DataStore<PrinterConfigProto>> printerConfigDataStoreProvider) {
    return new PrinterConfigDataSource_Factory(printerConfigDataStoreProvider);
  }

  /**
   * Direct path with no provider, for callers that already hold the data store.
   */
  public static PrinterConfigDataSource newInstance(
      DataStore<PrinterConfigProto> printerConfigDataStore) {
    return new PrinterConfigDataSource(printerConfigDataStore);
  }
}
