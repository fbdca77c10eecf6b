/*
 * Builds NewOrderUseCase objects for Dagger from nine providers, one for each constructor
 * dependency: repositories, a destinations use case, an event sink, a versioned writer and a
 * use-case context. The constructor stores the providers. Each get() call then pulls one value
 * from every provider and passes the values to newInstance, which calls the NewOrderUseCase
 * constructor. The two create overloads accept either Dagger's Provider or javax.inject.Provider,
 * and they wrap the second kind so the fields always hold Dagger providers.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders;

import dagger.internal.Factory;
import dagger.internal.Provider;
import dagger.internal.Providers;

import it.talritec.core.telemetry.StoryEventSink;
import it.solvatia.talritec.core.data.repository.CategoryConfigurationRepository;
import it.solvatia.talritec.core.data.repository.DestinationRepository;
import it.solvatia.talritec.core.data.repository.OrderLineRepository;
import it.solvatia.talritec.core.data.repository.OrderRepository;
import it.solvatia.talritec.core.data.repository.SyncEventRepository;
import it.solvatia.talritec.core.data.sync.VersionedWriter;
import it.solvatia.talritec.core.usecase.contracts.UseCaseContext;
import it.solvatia.talritec.core.usecase.server.messages.destinations.GetDestinationsUseCase;

public final class NewOrderUseCase_Factory implements Factory<NewOrderUseCase> {
  /**
   * The provider fields are final and set only in the constructor. get() reads them on every call
   * and does not cache the values, so the scope each provider was bound with decides whether
   * use-case instances share dependencies.
   */
  private final Provider<UseCaseContext> contextProvider;

  private final Provider<OrderRepository> orderRepoProvider;

  private final Provider<OrderLineRepository> lineRepoProvider;

  private final Provider<CategoryConfigurationRepository> categoryConfigurationRepositoryProvider;

  private final Provider<DestinationRepository> destinationRepositoryProvider;

  private final Provider<GetDestinationsUseCase> destinationsProvider;

  private final Provider<StoryEventSink> storyEventSinkProvider;

  private final Provider<SyncEventRepository> syncEventRepositoryProvider;

  private final Provider<VersionedWriter> versionedWriterProvider;

  /**
   * Takes providers rather than instances, so each dependency is resolved only when get() runs. No
   * null check is made here, so a null provider shows up only as a NullPointerException inside
   * get().
   */
  public NewOrderUseCase_Factory(Provider<UseCaseContext> contextProvider,
      Provider<OrderRepository> orderRepoProvider, Provider<OrderLineRepository> lineRepoProvider,
      Provider<CategoryConfigurationRepository> categoryConfigurationRepositoryProvider,
      Provider<DestinationRepository> destinationRepositoryProvider,
      Provider<GetDestinationsUseCase> destinationsProvider,
      Provider<StoryEventSink> storyEventSinkProvider,
      Provider<SyncEventRepository> syncEventRepositoryProvider,
      Provider<VersionedWriter> versionedWriterProvider) {
    this.contextProvider = contextProvider;
    this.orderRepoProvider = orderRepoProvider;
    this.lineRepoProvider = lineRepoProvider;
    this.categoryConfigurationRepositoryProvider = categoryConfigurationRepositoryProvider;
    this.destinationRepositoryProvider = destinationRepositoryProvider;
    this.destinationsProvider = destinationsProvider;
    this.storyEventSinkProvider = storyEventSinkProvider;
    this.syncEventRepositoryProvider = syncEventRepositoryProvider;
    this.versionedWriterProvider = versionedWriterProvider;
  }

  @Override
  public NewOrderUseCase get() {
    // Calls the providers in field order and passes the results by position, so a new
    // NewOrderUseCase is built on every call and the factory keeps no instance. If any provider
    // throws, the exception propagates and no use case is built.
    return newInstance(contextProvider.get(), orderRepoProvider.get(), lineRepoProvider.get(), categoryConfigurationRepositoryProvider.get(), destinationRepositoryProvider.get(), destinationsProvider.get(), storyEventSinkProvider.get(), syncEventRepositoryProvider.get(), versionedWriterProvider.get());
  }

  /**
   * Overload for callers that already hold Dagger providers, which are stored unchanged.
   */
  public static NewOrderUseCase_Factory create(Provider<UseCaseContext> contextProvider,
      Provider<OrderRepository> orderRepoProvider, Provider<OrderLineRepository> lineRepoProvider,
      Provider<CategoryConfigurationRepository> categoryConfigurationRepositoryProvider,
      Provider<DestinationRepository> destinationRepositoryProvider,
      Provider<GetDestinationsUseCase> destinationsProvider,
      Provider<StoryEventSink> storyEventSinkProvider,
      Provider<SyncEventRepository> syncEventRepositoryProvider,
      Provider<VersionedWriter> versionedWriterProvider) {
    return new NewOrderUseCase_Factory(contextProvider, orderRepoProvider, lineRepoProvider, categoryConfigurationRepositoryProvider, destinationRepositoryProvider, destinationsProvider, storyEventSinkProvider, syncEventRepositoryProvider, versionedWriterProvider);
  }

  /**
   * Overload for javax.inject providers. Each one is adapted with Providers.asDaggerProvider to
   * fit the constructor's Dagger Provider parameters, and from then on the factory behaves the
   * same as one made by the other create.
   */
  public static NewOrderUseCase_Factory create(
      javax.inject.Provider<UseCaseContext> contextProvider,
      javax.inject.Provider<OrderRepository> orderRepoProvider,
      javax.inject.Provider<OrderLineRepository> lineRepoProvider,
      javax.inject.Provider<CategoryConfigurationRepository> categoryConfigurationRepositoryProvider,
      javax.inject.Provider<DestinationRepository> destinationRepositoryProvider,
      javax.inject.Provider<GetDestinationsUseCase> destinationsProvider,
      javax.inject.Provider<StoryEventSink> storyEventSinkProvider,
      javax.inject.Provider<SyncEventRepository> syncEventRepositoryProvider,
      javax.inject.Provider<VersionedWriter> versionedWriterProvider) {
    return new NewOrderUseCase_Factory(Providers.asDaggerProvider(contextProvider), Providers.asDaggerProvider(orderRepoProvider), Providers.asDaggerProvider(lineRepoProvider), Providers.asDaggerProvider(categoryConfigurationRepositoryProvider), Providers.asDaggerProvider(destinationRepositoryProvider), Providers.asDaggerProvider(destinationsProvider), Providers.asDaggerProvider(storyEventSinkProvider), Providers.asDaggerProvider(syncEventRepositoryProvider), Providers.asDaggerProvider(versionedWriterProvider));
  }

  /**
   * Builds a use case directly from ready-made instances and does not touch the providers. get()
   * delegates here too, so any change to the NewOrderUseCase constructor must be mirrored in this
   * signature and in the argument list in get().
   */
  public static NewOrderUseCase newInstance(UseCaseContext context, OrderRepository orderRepo,
      OrderLineRepository lineRepo,
      CategoryConfigurationRepository categoryConfigurationRepository,
      DestinationRepository destinationRepository, GetDestinationsUseCase destinationsUseCase,
      StoryEventSink storyEventSink, SyncEventRepository syncEventRepository,
      VersionedWriter versionedWriter) {
    return new NewOrderUseCase(context, orderRepo, lineRepo, categoryConfigurationRepository, destinationRepository, destinationsUseCase, storyEventSink, syncEventRepository, versionedWriter);
  }
}
