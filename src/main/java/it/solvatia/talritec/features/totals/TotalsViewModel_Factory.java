/*
 * Builds TotalsViewModel instances from five providers: a SavedStateHandle, two use cases and two
 * config repositories. create stores the providers. Each get() resolves all five in constructor
 * order and passes them to newInstance, the only place that calls the constructor. A change to the
 * ViewModel's constructor must be made here in newInstance, get() and create alike.
 */
package it.solvatia.talritec.features.totals;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.preferences.StatusConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.TargetConfigRepository;
import it.solvatia.talritec.core.usecase.server.messages.destinations.GetCurrentDestinationIdsUseCase;
import it.solvatia.talritec.core.usecase.server.messages.totals.GetObservableTotalsUseCase;

public final class TotalsViewModel_Factory implements Factory<TotalsViewModel> {
  /**
   * The SavedStateHandle is injected through a provider like the other dependencies, so each
   * ViewModel receives whatever handle this provider returns when get() runs.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<GetObservableTotalsUseCase> getObservableTotalsUseCaseProvider;

  private final Provider<GetCurrentDestinationIdsUseCase> getCurrentDestinationIdsUseCaseProvider;

  private final Provider<TargetConfigRepository> targetConfigRepositoryProvider;

  private final Provider<StatusConfigRepository> statusConfigRepositoryProvider;

  /**
   * Private, so the factory is only built through create; providers are stored here and resolved
   * later.
   */
  private TotalsViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetObservableTotalsUseCase> getObservableTotalsUseCaseProvider,
      Provider<GetCurrentDestinationIdsUseCase> getCurrentDestinationIdsUseCaseProvider,
      Provider<TargetConfigRepository> targetConfigRepositoryProvider,
      Provider<StatusConfigRepository> statusConfigRepositoryProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.getObservableTotalsUseCaseProvider = getObservableTotalsUseCaseProvider;
    this.getCurrentDestinationIdsUseCaseProvider = getCurrentDestinationIdsUseCaseProvider;
    this.targetConfigRepositoryProvider = targetConfigRepositoryProvider;
    this.statusConfigRepositoryProvider = statusConfigRepositoryProvider;
  }

  /**
   * Each call resolves every provider again and builds a new ViewModel; no instance is kept
   * between calls.
   */
  @Override
  public TotalsViewModel get() {
    return newInstance(savedStateHandleProvider.get(), getObservableTotalsUseCaseProvider.get(), getCurrentDestinationIdsUseCaseProvider.get(), targetConfigRepositoryProvider.get(), statusConfigRepositoryProvider.get());
  }

  public static TotalsViewModel_Factory create(
      Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<GetObservableTotalsUseCase> getObservableTotalsUseCaseProvider,
      Provider<GetCurrentDestinationIdsUseCase> getCurrentDestinationIdsUseCaseProvider,
      Provider<TargetConfigRepository> targetConfigRepositoryProvider,
      Provider<StatusConfigRepository> statusConfigRepositoryProvider) {
    return new TotalsViewModel_Factory(savedStateHandleProvider, getObservableTotalsUseCaseProvider, getCurrentDestinationIdsUseCaseProvider, targetConfigRepositoryProvider, statusConfigRepositoryProvider);
  }

  /**
   * Accepts dependencies that are already resolved, which lets a caller build the ViewModel
   * without providers.
   */
  public static TotalsViewModel newInstance(SavedStateHandle savedStateHandle,
      GetObservableTotalsUseCase getObservableTotalsUseCase,
      GetCurrentDestinationIdsUseCase getCurrentDestinationIdsUseCase,
      TargetConfigRepository targetConfigRepository,
      StatusConfigRepository statusConfigRepository) {
    return new TotalsViewModel(savedStateHandle, getObservableTotalsUseCase, getCurrentDestinationIdsUseCase, targetConfigRepository, statusConfigRepository);
  }
}
