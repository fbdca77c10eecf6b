/*
 * Builds KmTelemetryEnvironmentImpl objects from a scope writer, a StateFlow of the base
 * KmEnvironment and a coroutine scope. create keeps the three providers. get resolves them in
 * field order and forwards the values to newInstance, which invokes the constructor.
 */
package it.talritec.core.telemetry.infrastructure;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.talritec.core.telemetry.KmEnvironment;
import it.talritec.core.telemetry.KmEnvironmentScopeWriter;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

public final class KmTelemetryEnvironmentImpl_Factory implements Factory<KmTelemetryEnvironmentImpl> {
  private final Provider<KmEnvironmentScopeWriter> scopeWriterProvider;

  /**
   * Yields the StateFlow object itself rather than its current value, so the built instance
   * receives the flow, not a snapshot.
   */
  private final Provider<StateFlow<KmEnvironment>> baseEnvironmentStateProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private KmTelemetryEnvironmentImpl_Factory(Provider<KmEnvironmentScopeWriter> scopeWriterProvider,
      Provider<StateFlow<KmEnvironment>> baseEnvironmentStateProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.scopeWriterProvider = scopeWriterProvider;
    this.baseEnvironmentStateProvider = baseEnvironmentStateProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public KmTelemetryEnvironmentImpl get() {
    // Every call resolves the providers afresh, so each new instance gets whatever writer, flow
    // and scope they supply at that moment.
    return newInstance(scopeWriterProvider.get(), baseEnvironmentStateProvider.get(), scopeProvider.get());
  }

  public static KmTelemetryEnvironmentImpl_Factory create(
      Provider<KmEnvironmentScopeWriter> scopeWriterProvider,
      Provider<StateFlow<KmEnvironment>> baseEnvironmentStateProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new KmTelemetryEnvironmentImpl_Factory(scopeWriterProvider, baseEnvironmentStateProvider, scopeProvider);
  }

  public static KmTelemetryEnvironmentImpl newInstance(KmEnvironmentScopeWriter scopeWriter,
      StateFlow<KmEnvironment> baseEnvironmentState, CoroutineScope scope) {
    return new KmTelemetryEnvironmentImpl(scopeWriter, baseEnvironmentState, scope);
  }
}
