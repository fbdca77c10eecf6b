/*
 * Supplies an EditLineConfigProvider to a Dagger graph from three configuration repositories
 * covering network, order and app settings. create stores the three providers, and get() resolves
 * them in that order and passes them to the static provideEditLineConfigProvider. That method asks
 * ClientUseCasesModule.INSTANCE to build the value and rejects a null result with a
 * NullPointerException via Preconditions.checkNotNullFromProvides.
 */
package it.solvatia.talritec.core.usecase.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.OrderConfigRepository;
import it.solvatia.talritec.core.usecase.client.messages.orders.editline.EditLineConfigProvider;

public final class ClientUseCasesModule_ProvideEditLineConfigProviderFactory implements Factory<EditLineConfigProvider> {
  private final Provider<NetworkConfigRepository> networkConfigRepositoryProvider;

  private final Provider<OrderConfigRepository> orderConfigRepositoryProvider;

  private final Provider<AppConfigRepository> appConfigRepositoryProvider;

  private ClientUseCasesModule_ProvideEditLineConfigProviderFactory(
      Provider<NetworkConfigRepository> networkConfigRepositoryProvider,
      Provider<OrderConfigRepository> orderConfigRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    this.networkConfigRepositoryProvider = networkConfigRepositoryProvider;
    this.orderConfigRepositoryProvider = orderConfigRepositoryProvider;
    this.appConfigRepositoryProvider = appConfigRepositoryProvider;
  }

  @Override
  public EditLineConfigProvider get() {
    // The repositories are resolved on every call, so each get() builds its EditLineConfigProvider
    // from whatever instances the three providers return at that moment; the factory itself caches
    // nothing.
    return provideEditLineConfigProvider(networkConfigRepositoryProvider.get(), orderConfigRepositoryProvider.get(), appConfigRepositoryProvider.get());
  }

  public static ClientUseCasesModule_ProvideEditLineConfigProviderFactory create(
      Provider<NetworkConfigRepository> networkConfigRepositoryProvider,
      Provider<OrderConfigRepository> orderConfigRepositoryProvider,
      Provider<AppConfigRepository> appConfigRepositoryProvider) {
    return new ClientUseCasesModule_ProvideEditLineConfigProviderFactory(networkConfigRepositoryProvider, orderConfigRepositoryProvider, appConfigRepositoryProvider);
  }

  /**
   * Usable without the factory when the repositories are already resolved; the argument order
   * network, order, app matches the module method, and because the three types differ, a mismatch
   * fails to compile.
   */
  public static EditLineConfigProvider provideEditLineConfigProvider(
      NetworkConfigRepository networkConfigRepository, OrderConfigRepository orderConfigRepository,
      AppConfigRepository appConfigRepository) {
    return Preconditions.checkNotNullFromProvides(ClientUseCasesModule.INSTANCE.provideEditLineConfigProvider(networkConfigRepository, orderConfigRepository, appConfigRepository));
  }
}
