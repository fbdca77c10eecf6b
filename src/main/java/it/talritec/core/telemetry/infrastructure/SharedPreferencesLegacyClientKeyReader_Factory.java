/*
 * Builds SharedPreferencesLegacyClientKeyReader objects from an Android Context. create stores the
 * Context provider. get resolves it on every call and passes the result to newInstance, which
 * calls the constructor and returns a new reader.
 */
package it.talritec.core.telemetry.infrastructure;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class SharedPreferencesLegacyClientKeyReader_Factory implements Factory<SharedPreferencesLegacyClientKeyReader> {
  private final Provider<Context> contextProvider;

  private SharedPreferencesLegacyClientKeyReader_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public SharedPreferencesLegacyClientKeyReader get() {
    // No reader is cached, so two get calls give two separate readers.
    return newInstance(contextProvider.get());
  }

  public static SharedPreferencesLegacyClientKeyReader_Factory create(
      Provider<Context> contextProvider) {
    return new SharedPreferencesLegacyClientKeyReader_Factory(contextProvider);
  }

  public static SharedPreferencesLegacyClientKeyReader newInstance(Context context) {
    return new SharedPreferencesLegacyClientKeyReader(context);
  }
}
