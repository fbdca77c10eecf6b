/*
 * Produces SettingsSharedConfigRepositories objects for Dagger, gathering five preference
 * repositories (status, UI, operability, orders and printer) into one constructor call. create()
 * stores the five providers without calling them. get() then resolves each provider once, in the
 * constructor's parameter order, and passes the results to newInstance(). newInstance() builds the
 * object directly and can also be called on its own.
 */
package it.solvatia.talritec.features.settings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.preferences.OperabilityConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.OrderConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.PrinterConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.StatusConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.UiConfigRepository;

public final class SettingsSharedConfigRepositories_Factory implements Factory<SettingsSharedConfigRepositories> {
  private final Provider<StatusConfigRepository> statusProvider;

  private final Provider<UiConfigRepository> uiProvider;

  private final Provider<OperabilityConfigRepository> operabilityProvider;

  private final Provider<OrderConfigRepository> ordersProvider;

  private final Provider<PrinterConfigRepository> printerProvider;

  /**
   * The constructor is private, so the only entry point is create(). The provider order there is
   * status, ui, operability, orders, printer, which matches the constructor.
   */
  private SettingsSharedConfigRepositories_Factory(
      Provider<StatusConfigRepository> statusProvider, Provider<UiConfigRepository> uiProvider,
      Provider<OperabilityConfigRepository> operabilityProvider,
      Provider<OrderConfigRepository> ordersProvider,
      Provider<PrinterConfigRepository> printerProvider) {
    this.statusProvider = statusProvider;
    this.uiProvider = uiProvider;
    this.operabilityProvider = operabilityProvider;
    this.ordersProvider = ordersProvider;
    this.printerProvider = printerProvider;
  }

  @Override
  public SettingsSharedConfigRepositories get() {
    // A new aggregate is built on every call. Whether two aggregates share repository instances is
    // decided by the bindings behind the providers, not here.
    return newInstance(statusProvider.get(), uiProvider.get(), operabilityProvider.get(), ordersProvider.get(), printerProvider.get());
  }

  public static SettingsSharedConfigRepositories_Factory create(
      Provider<StatusConfigRepository> statusProvider, Provider<UiConfigRepository> uiProvider,
      Provider<OperabilityConfigRepository> operabilityProvider,
      Provider<OrderConfigRepository> ordersProvider,
      Provider<PrinterConfigRepository> printerProvider) {
    return new SettingsSharedConfigRepositories_Factory(statusProvider, uiProvider, operabilityProvider, ordersProvider, printerProvider);
  }

  public static SettingsSharedConfigRepositories newInstance(StatusConfigRepository status,
      UiConfigRepository ui, OperabilityConfigRepository operability, OrderConfigRepository orders,
      PrinterConfigRepository printer) {
    return new SettingsSharedConfigRepositories(status, ui, operability, orders, printer);
  }
}
