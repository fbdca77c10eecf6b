/*
 * Dagger factory that supplies DataStore<UserPreferences>. It holds four providers and resolves
 * all of them on each get(). It then passes the resolved context, IO dispatcher, coroutine scope
 * and serializer to DatastoreModule's provides method. The static helper performs that delegation
 * and rejects a null result, so both get() and direct callers share the same check.
 */
package it.solvatia.talritec.core.datastore.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.datastore.UserPreferences;
import it.solvatia.talritec.core.datastore.UserPreferencesSerializer;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class DatastoreModule_ProvidesUserPreferencesDataStore$datastore_releaseFactory implements Factory<DataStore<UserPreferences>> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<UserPreferencesSerializer> userPreferencesSerializerProvider;

  /**
   * Private, so instances are made only through create.
   */
  private DatastoreModule_ProvidesUserPreferencesDataStore$datastore_releaseFactory(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<UserPreferencesSerializer> userPreferencesSerializerProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.scopeProvider = scopeProvider;
    this.userPreferencesSerializerProvider = userPreferencesSerializerProvider;
  }

  @Override
  public DataStore<UserPreferences> get() {
    // The factory keeps no instance. Every call resolves all four providers again and repeats the
    // module call.
    return providesUserPreferencesDataStore$datastore_release(contextProvider.get(), ioDispatcherProvider.get(), scopeProvider.get(), userPreferencesSerializerProvider.get());
  }

  /**
   * Entry point for generated component code. It only stores the providers and resolves none of
   * them yet.
   */
  public static DatastoreModule_ProvidesUserPreferencesDataStore$datastore_releaseFactory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<UserPreferencesSerializer> userPreferencesSerializerProvider) {
    return new DatastoreModule_ProvidesUserPreferencesDataStore$datastore_releaseFactory(contextProvider, ioDispatcherProvider, scopeProvider, userPreferencesSerializerProvider);
  }

  public static DataStore<UserPreferences> providesUserPreferencesDataStore$datastore_release(
      Context context, CoroutineDispatcher ioDispatcher, CoroutineScope scope,
      UserPreferencesSerializer userPreferencesSerializer) {
    // Throws NullPointerException if the module method returns null, so a null DataStore never
    // reaches a consumer.
    return Preconditions.checkNotNullFromProvides(DatastoreModule.INSTANCE.providesUserPreferencesDataStore$datastore_release(context, ioDispatcher, scope, userPreferencesSerializer));
  }
}
