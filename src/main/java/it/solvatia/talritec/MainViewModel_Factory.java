/*
 * Builds MainViewModel instances for Dagger: get resolves a UserDataRepository and an
 * AppConfigRepository from its two providers and hands them to newInstance, which calls the view
 * model's constructor.
 */
package it.solvatia.talritec;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.UserDataRepository;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<UserDataRepository> userDataRepositoryProvider;

  private final Provider<AppConfigRepository> configRepositoryProvider;

  private MainViewModel_Factory(Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<AppConfigRepository> configRepositoryProvider) {
    this.userDataRepositoryProvider = userDataRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
  }

  /**
   * Returns a new view model on every call, while the repositories may be shared if their
   * providers are scoped.
   */
  @Override
  public MainViewModel get() {
    return newInstance(userDataRepositoryProvider.get(), configRepositoryProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<UserDataRepository> userDataRepositoryProvider,
      Provider<AppConfigRepository> configRepositoryProvider) {
    return new MainViewModel_Factory(userDataRepositoryProvider, configRepositoryProvider);
  }

  /**
   * Lets callers that already hold both repositories build the view model without providers.
   */
  public static MainViewModel newInstance(UserDataRepository userDataRepository,
      AppConfigRepository configRepository) {
    return new MainViewModel(userDataRepository, configRepository);
  }
}
