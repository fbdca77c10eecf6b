/*
 * Supplies TelemetryEnvironment to the graph from three dependencies: a KmEnvironmentScopeWriter,
 * a KmEnvironmentFactory and a CoroutineScope. All three are resolved from their providers at each
 * get and passed in that order to TelemetryModule.provideEnvironmentTelemetry. The static
 * provideEnvironmentTelemetry does the same for callers that already hold the instances. create is
 * the only way to build the factory, since its constructor is private.
 */
package it.talritec.core.telemetry.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.talritec.core.telemetry.KmEnvironmentScopeWriter;
import it.talritec.core.telemetry.TelemetryEnvironment;
import it.talritec.core.telemetry.infrastructure.KmEnvironmentFactory;

import kotlinx.coroutines.CoroutineScope;

public final class TelemetryModule_ProvideEnvironmentTelemetryFactory implements Factory<TelemetryEnvironment> {
  private final Provider<KmEnvironmentScopeWriter> scopeWriterProvider;

  private final Provider<KmEnvironmentFactory> factoryProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private TelemetryModule_ProvideEnvironmentTelemetryFactory(Provider<KmEnvironmentScopeWriter> scopeWriterProvider, Provider<KmEnvironmentFactory> factoryProvider, Provider<CoroutineScope> scopeProvider) {
    this.scopeWriterProvider = scopeWriterProvider;
    this.factoryProvider = factoryProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public TelemetryEnvironment get() {
    // Nothing is stored between calls; each get asks the module again.
    return provideEnvironmentTelemetry(scopeWriterProvider.get(), factoryProvider.get(), scopeProvider.get());
  }

  public static TelemetryModule_ProvideEnvironmentTelemetryFactory create(Provider<KmEnvironmentScopeWriter> scopeWriterProvider, Provider<KmEnvironmentFactory> factoryProvider, Provider<CoroutineScope> scopeProvider) {
    return new TelemetryModule_ProvideEnvironmentTelemetryFactory(scopeWriterProvider, factoryProvider, scopeProvider);
  }

  public static TelemetryEnvironment provideEnvironmentTelemetry(KmEnvironmentScopeWriter scopeWriter, KmEnvironmentFactory factory, CoroutineScope scope) {
    // checkNotNullFromProvides turns a null module result into an exception instead of an injected
    // null.
    return Preconditions.checkNotNullFromProvides(TelemetryModule.INSTANCE.provideEnvironmentTelemetry(scopeWriter, factory, scope));
  }
}
