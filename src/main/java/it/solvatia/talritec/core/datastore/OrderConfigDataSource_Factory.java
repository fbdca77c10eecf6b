/*
 * Builds OrderConfigDataSource objects for Dagger, each wrapping the DataStore of OrderConfigProto
 * taken from the injected provider.
 */
package it.solvatia.talritec.core.datastore;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Provider;

@SuppressWarnings({"KotlinInternal", "KotlinInternalInJava"})
public final class OrderConfigDataSource_Factory implements Factory<OrderConfigDataSource> {
  private final Provider<DataStore<OrderConfigProto>> orderConfigDataStoreProvider;

  private OrderConfigDataSource_Factory(
      Provider<DataStore<OrderConfigProto>> orderConfigDataStoreProvider) {
    this.orderConfigDataStoreProvider = orderConfigDataStoreProvider;
  }

  @Override
  public OrderConfigDataSource get() {
    // The provider is asked on every get rather than at construction, so the store is fetched late
    // and each call makes a new data source.
    return newInstance(orderConfigDataStoreProvider.get());
  }

  public static OrderConfigDataSource_Factory create(
      Provider<DataStore<OrderConfigProto>> orderConfigDataStoreProvider) {
    return new OrderConfigDataSource_Factory(orderConfigDataStoreProvider);
  }

  // Can be called directly when a store is already at hand, skipping the provider.
  public static OrderConfigDataSource newInstance(
      DataStore<OrderConfigProto> orderConfigDataStore) {
    return new OrderConfigDataSource(orderConfigDataStore);
  }
}
