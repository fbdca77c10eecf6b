/*
 * Builds MessagesViewModel instances from a plain-messages use case, a Mediator and the network
 * configuration repository. create stores the three providers without calling them. Each get call
 * then reads one value from every provider and passes the values, in constructor order, to
 * newInstance, which runs the MessagesViewModel constructor. newInstance also serves callers that
 * already hold the three objects.
 */
package it.solvatia.talritec.features.messages;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository;
import it.solvatia.talritec.core.orchestrator.contracts.Mediator;
import it.solvatia.talritec.core.usecase.server.messages.notifications.plain.GetObservablePlainMessagesUseCase;

public final class MessagesViewModel_Factory implements Factory<MessagesViewModel> {
  private final Provider<GetObservablePlainMessagesUseCase> getObservablePlainMessagesUseCaseProvider;

  private final Provider<Mediator> mediatorProvider;

  private final Provider<NetworkConfigRepository> networkConfigRepositoryProvider;

  private MessagesViewModel_Factory(
      Provider<GetObservablePlainMessagesUseCase> getObservablePlainMessagesUseCaseProvider,
      Provider<Mediator> mediatorProvider,
      Provider<NetworkConfigRepository> networkConfigRepositoryProvider) {
    this.getObservablePlainMessagesUseCaseProvider = getObservablePlainMessagesUseCaseProvider;
    this.mediatorProvider = mediatorProvider;
    this.networkConfigRepositoryProvider = networkConfigRepositoryProvider;
  }

  @Override
  public MessagesViewModel get() {
    // Each call returns a new view model, so callers must keep the one they need; the bindings
    // behind the providers decide whether its dependencies are shared.
    return newInstance(getObservablePlainMessagesUseCaseProvider.get(), mediatorProvider.get(), networkConfigRepositoryProvider.get());
  }

  public static MessagesViewModel_Factory create(
      Provider<GetObservablePlainMessagesUseCase> getObservablePlainMessagesUseCaseProvider,
      Provider<Mediator> mediatorProvider,
      Provider<NetworkConfigRepository> networkConfigRepositoryProvider) {
    return new MessagesViewModel_Factory(getObservablePlainMessagesUseCaseProvider, mediatorProvider, networkConfigRepositoryProvider);
  }

  /**
   * This parameter order, the get call and the constructor call must stay aligned whenever the
   * view model gains or loses a dependency.
   */
  public static MessagesViewModel newInstance(
      GetObservablePlainMessagesUseCase getObservablePlainMessagesUseCase, Mediator mediator,
      NetworkConfigRepository networkConfigRepository) {
    return new MessagesViewModel(getObservablePlainMessagesUseCase, mediator, networkConfigRepository);
  }
}
