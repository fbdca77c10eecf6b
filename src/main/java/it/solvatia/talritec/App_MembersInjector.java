/*
 * Sets App's three injected fields (telemetry environment, startup recorder, telemetry) from
 * providers. injectMembers reads each provider once per call and writes the results through the
 * static setters. Those setters assign the fields directly, so App's fields must stay visible to
 * this package.
 */
package it.solvatia.talritec;

import dagger.MembersInjector;
import dagger.internal.Provider;

import it.talritec.core.telemetry.TelemetryEnvironment;
import it.talritec.core.telemetry.infrastructure.Telemetry;
import it.solvatia.talritec.app.util.StartupRecorder;

@SuppressWarnings({
        "unchecked",
        "rawtypes",
        "KotlinInternal",
        "KotlinInternalInJava",
        "cast"
})
public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<TelemetryEnvironment> envTelemetryProvider;

  private final Provider<StartupRecorder> startupRecorderProvider;

  private final Provider<Telemetry> telemetryProvider;

  // Private, so instances come only from create.
  private App_MembersInjector(Provider<TelemetryEnvironment> envTelemetryProvider,
      Provider<StartupRecorder> startupRecorderProvider, Provider<Telemetry> telemetryProvider) {
    this.envTelemetryProvider = envTelemetryProvider;
    this.startupRecorderProvider = startupRecorderProvider;
    this.telemetryProvider = telemetryProvider;
  }

  @Override
  public void injectMembers(App instance) {
    // Providers are read in this order, so any side effect of resolving the telemetry environment
    // happens before the startup recorder and telemetry are obtained.
    injectEnvTelemetry(instance, envTelemetryProvider.get());
    injectStartupRecorder(instance, startupRecorderProvider.get());
    injectTelemetry(instance, telemetryProvider.get());
  }

  public static MembersInjector<App> create(
      Provider<TelemetryEnvironment> envTelemetryProvider,
      Provider<StartupRecorder> startupRecorderProvider, Provider<Telemetry> telemetryProvider) {
    return new App_MembersInjector(envTelemetryProvider, startupRecorderProvider, telemetryProvider);
  }

  // Static so code that already holds a value can set the field without a provider.
  public static void injectEnvTelemetry(App instance, TelemetryEnvironment envTelemetry) {
    instance.envTelemetry = envTelemetry;
  }

  public static void injectStartupRecorder(App instance, StartupRecorder startupRecorder) {
    instance.startupRecorder = startupRecorder;
  }

  public static void injectTelemetry(App instance, Telemetry telemetry) {
    instance.telemetry = telemetry;
  }
}
