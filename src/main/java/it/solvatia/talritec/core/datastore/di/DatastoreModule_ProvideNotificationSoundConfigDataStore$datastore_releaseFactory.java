/*
 * Creates the DataStore of NotificationSoundConfigProto. A Context, an IO dispatcher, a
 * CoroutineScope and a NotificationSoundConfigSerializer are resolved from providers and passed to
 * DatastoreModule.INSTANCE. create() only records the providers, and get() performs the resolution
 * each time it runs. The static method adds a null check on the module result. Because this
 * factory caches nothing, each get() call asks the module for a store again.
 */
package it.solvatia.talritec.core.datastore.di;

import android.content.Context;

import androidx.datastore.core.DataStore;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.datastore.NotificationSoundConfigProto;
import it.solvatia.talritec.core.datastore.NotificationSoundConfigSerializer;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

/**
 * The Factory type fixes the result type. get() is the only method that touches the stored
 * providers.
 */
public final class DatastoreModule_ProvideNotificationSoundConfigDataStore$datastore_releaseFactory implements Factory<DataStore<NotificationSoundConfigProto>> {
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * The serializer provider is resolved last on every get(), after the context, dispatcher and
   * scope.
   */
  private final Provider<NotificationSoundConfigSerializer> notificationSoundConfigSerializerProvider;

  /**
   * The constructor is private and performs no validation. A null provider passed to create()
   * surfaces only later, as a NullPointerException in get().
   */
  private DatastoreModule_ProvideNotificationSoundConfigDataStore$datastore_releaseFactory(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<NotificationSoundConfigSerializer> notificationSoundConfigSerializerProvider) {
    this.contextProvider = contextProvider;
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.scopeProvider = scopeProvider;
    this.notificationSoundConfigSerializerProvider = notificationSoundConfigSerializerProvider;
  }

  @Override
  public DataStore<NotificationSoundConfigProto> get() {
    // Each provider is called exactly once per get() call, from left to right. If one throws, the
    // later providers are never called.
    return provideNotificationSoundConfigDataStore$datastore_release( contextProvider.get(), ioDispatcherProvider.get(), scopeProvider.get(), notificationSoundConfigSerializerProvider.get());
  }

  public static DatastoreModule_ProvideNotificationSoundConfigDataStore$datastore_releaseFactory create(
      Provider<Context> contextProvider, Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<NotificationSoundConfigSerializer> notificationSoundConfigSerializerProvider) {
    return new DatastoreModule_ProvideNotificationSoundConfigDataStore$datastore_releaseFactory(contextProvider, ioDispatcherProvider, scopeProvider, notificationSoundConfigSerializerProvider);
  }

  public static DataStore<NotificationSoundConfigProto> provideNotificationSoundConfigDataStore$datastore_release(
      Context context, CoroutineDispatcher ioDispatcher, CoroutineScope scope,
      NotificationSoundConfigSerializer notificationSoundConfigSerializer) {
    // A null from the module method is rejected with NullPointerException by
    // checkNotNullFromProvides. Non-null stores pass through unchanged.
    return Preconditions.checkNotNullFromProvides(DatastoreModule.INSTANCE.provideNotificationSoundConfigDataStore$datastore_release(context, ioDispatcher, scope, notificationSoundConfigSerializer));
  }
}
