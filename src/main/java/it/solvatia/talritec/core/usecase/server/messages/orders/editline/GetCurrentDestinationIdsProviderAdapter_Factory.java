/*
 * Builds GetCurrentDestinationIdsProviderAdapter instances for Dagger. Each adapter wraps a
 * GetCurrentDestinationIdsUseCase obtained from its provider on each get and passed through
 * newInstance.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.editline;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.usecase.server.messages.destinations.GetCurrentDestinationIdsUseCase;

public final class GetCurrentDestinationIdsProviderAdapter_Factory implements Factory<GetCurrentDestinationIdsProviderAdapter> {
  /**
   * Resolved once per get, so a new adapter wraps whichever use-case instance the provider returns
   * at that moment.
   */
  private final Provider<GetCurrentDestinationIdsUseCase> getCurrentDestinationIdsUseCaseProvider;

  /**
   * Private, so factories are obtained through create, and the provider stays unresolved until
   * get.
   */
  private GetCurrentDestinationIdsProviderAdapter_Factory(
      Provider<GetCurrentDestinationIdsUseCase> getCurrentDestinationIdsUseCaseProvider) {
    this.getCurrentDestinationIdsUseCaseProvider = getCurrentDestinationIdsUseCaseProvider;
  }

  @Override
  public GetCurrentDestinationIdsProviderAdapter get() {
    return newInstance(getCurrentDestinationIdsUseCaseProvider.get());
  }

  public static GetCurrentDestinationIdsProviderAdapter_Factory create(
      Provider<GetCurrentDestinationIdsUseCase> getCurrentDestinationIdsUseCaseProvider) {
    return new GetCurrentDestinationIdsProviderAdapter_Factory(getCurrentDestinationIdsUseCaseProvider);
  }

  /**
   * Builds the adapter from a use case already in hand, skipping the provider.
   */
  public static GetCurrentDestinationIdsProviderAdapter newInstance(
      GetCurrentDestinationIdsUseCase getCurrentDestinationIdsUseCase) {
    return new GetCurrentDestinationIdsProviderAdapter(getCurrentDestinationIdsUseCase);
  }
}
