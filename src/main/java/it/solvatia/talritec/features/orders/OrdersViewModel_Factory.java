/*
 * Builds OrdersViewModel instances from eighteen dependencies: four use cases (pending orders,
 * destination ids, read-only order lines and waiter calls), eight preference repositories, a
 * category repository, a notifier, a mediator, a checklist print delegate, an in-memory summary
 * store and an event sink. The graph calls create once with one provider per dependency, and the
 * factory keeps them. Each get call reads every provider once, in constructor order, and forwards
 * the values to newInstance, which runs the OrdersViewModel constructor. The pending-orders and
 * destination-ids use cases are the same types the dashboard factory takes, and Mediator and
 * NetworkConfigRepository also feed the messages factory.
 */
package it.solvatia.talritec.features.orders;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.talritec.core.telemetry.StoryEventSink;
import it.solvatia.talritec.core.data.repository.CategoryConfigurationRepository;
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.NotificationSoundConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.OperabilityConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.OrderConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.StatusConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.TargetConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.UiConfigRepository;
import it.solvatia.talritec.core.data.repository.preferences.WaiterCallConfigRepository;
import it.solvatia.talritec.core.orchestrator.contracts.Mediator;
import it.solvatia.talritec.core.orchestrator.contracts.RequestWaiterCallUseCase;
import it.solvatia.talritec.core.usecase.client.messages.orders.logical.InMemoryLogicalOrderSummaryStore;
import it.solvatia.talritec.core.usecase.server.messages.destinations.GetCurrentDestinationIdsUseCase;
import it.solvatia.talritec.core.usecase.server.messages.orders.GetObservablePendingOrdersUseCase;
import it.solvatia.talritec.core.usecase.server.messages.orders.SetOrderLinesReadOnlyUseCase;
import it.solvatia.talritec.features.orders.checklist.ChecklistPrintDelegate;
import it.solvatia.talritec.features.orders.notifications.OrderNotifier;

/**
 * All eighteen provider fields are final and set only by the private constructor. A factory can
 * only be obtained through create, and its providers cannot change afterwards.
 */
public final class OrdersViewModel_Factory implements Factory<OrdersViewModel> {
  /**
   * Named observeOrdersUseCaseProvider, but it yields a GetObservablePendingOrdersUseCase. It
   * feeds the first constructor argument, observeOrdersUseCase.
   */
  private final Provider<GetObservablePendingOrdersUseCase> observeOrdersUseCaseProvider;

  /**
   * This is the first of the preference-repository providers; the others are target, network,
   * order, UI, status, operability and waiter-call. Each is read once per get call.
   */
  private final Provider<NotificationSoundConfigRepository> notificationSoundConfigRepositoryProvider;

  private final Provider<OrderNotifier> orderNotifierProvider;

  /**
   * The messages factory also takes a Mediator provider. Whether both view models receive the same
   * object depends on how that binding is scoped.
   */
  private final Provider<Mediator> mediatorProvider;

  /**
   * This has the same dependency type as the dashboard factory's destination-ids provider.
   */
  private final Provider<GetCurrentDestinationIdsUseCase> getCurrentDestinationIdsUseCaseProvider;

  /**
   * This factory only passes the read-only use case on to the view model and never calls it.
   */
  private final Provider<SetOrderLinesReadOnlyUseCase> setOrderLinesReadOnlyUseCaseProvider;

  private final Provider<TargetConfigRepository> targetConfigRepositoryProvider;

  /**
   * The messages factory takes a provider of this repository type as well.
   */
  private final Provider<NetworkConfigRepository> networkConfigRepositoryProvider;

  private final Provider<OrderConfigRepository> orderConfigRepositoryProvider;

  private final Provider<UiConfigRepository> uiConfigRepositoryProvider;

  private final Provider<StatusConfigRepository> statusConfigRepositoryProvider;

  private final Provider<OperabilityConfigRepository> operabilityConfigRepositoryProvider;

  /**
   * The checklist print delegate comes from the orders checklist package and is handed to the view
   * model unchanged.
   */
  private final Provider<ChecklistPrintDelegate> checklistPrintDelegateProvider;

  /**
   * Declared as the concrete InMemoryLogicalOrderSummaryStore, so the graph must hold a binding
   * for that exact class.
   */
  private final Provider<InMemoryLogicalOrderSummaryStore> logicalOrderSummaryStoreProvider;

  /**
   * The category repository comes from the core repository package rather than the preferences
   * package the other configuration repositories use.
   */
  private final Provider<CategoryConfigurationRepository> categoryConfigurationRepositoryProvider;

  /**
   * StoryEventSink comes from the it.talritec.core.telemetry package, outside the
   * it.solvatia.talritec tree that every other dependency here uses.
   */
  private final Provider<StoryEventSink> storyEventSinkProvider;

  /**
   * RequestWaiterCallUseCase comes from orchestrator.contracts, like Mediator. It is paired with
   * the waiter-call preferences repository in the next field.
   */
  private final Provider<RequestWaiterCallUseCase> requestWaiterCallUseCaseProvider;

  private final Provider<WaiterCallConfigRepository> waiterCallConfigRepositoryProvider;

  /**
   * The private constructor is called only by create. It copies the providers in parameter order
   * with no null checks, so a null provider shows up as a NullPointerException on the first get
   * call.
   */
  private OrdersViewModel_Factory(
      Provider<GetObservablePendingOrdersUseCase> observeOrdersUseCaseProvider,
      Provider<NotificationSoundConfigRepository> notificationSoundConfigRepositoryProvider,
      Provider<OrderNotifier> orderNotifierProvider, Provider<Mediator> mediatorProvider,
      Provider<GetCurrentDestinationIdsUseCase> getCurrentDestinationIdsUseCaseProvider,
      Provider<SetOrderLinesReadOnlyUseCase> setOrderLinesReadOnlyUseCaseProvider,
      Provider<TargetConfigRepository> targetConfigRepositoryProvider,
      Provider<NetworkConfigRepository> networkConfigRepositoryProvider,
      Provider<OrderConfigRepository> orderConfigRepositoryProvider,
      Provider<UiConfigRepository> uiConfigRepositoryProvider,
      Provider<StatusConfigRepository> statusConfigRepositoryProvider,
      Provider<OperabilityConfigRepository> operabilityConfigRepositoryProvider,
      Provider<ChecklistPrintDelegate> checklistPrintDelegateProvider,
      Provider<InMemoryLogicalOrderSummaryStore> logicalOrderSummaryStoreProvider,
      Provider<CategoryConfigurationRepository> categoryConfigurationRepositoryProvider,
      Provider<StoryEventSink> storyEventSinkProvider,
      Provider<RequestWaiterCallUseCase> requestWaiterCallUseCaseProvider,
      Provider<WaiterCallConfigRepository> waiterCallConfigRepositoryProvider) {
    this.observeOrdersUseCaseProvider = observeOrdersUseCaseProvider;
    this.notificationSoundConfigRepositoryProvider = notificationSoundConfigRepositoryProvider;
    this.orderNotifierProvider = orderNotifierProvider;
    this.mediatorProvider = mediatorProvider;
    this.getCurrentDestinationIdsUseCaseProvider = getCurrentDestinationIdsUseCaseProvider;
    this.setOrderLinesReadOnlyUseCaseProvider = setOrderLinesReadOnlyUseCaseProvider;
    this.targetConfigRepositoryProvider = targetConfigRepositoryProvider;
    this.networkConfigRepositoryProvider = networkConfigRepositoryProvider;
    this.orderConfigRepositoryProvider = orderConfigRepositoryProvider;
    this.uiConfigRepositoryProvider = uiConfigRepositoryProvider;
    this.statusConfigRepositoryProvider = statusConfigRepositoryProvider;
    this.operabilityConfigRepositoryProvider = operabilityConfigRepositoryProvider;
    this.checklistPrintDelegateProvider = checklistPrintDelegateProvider;
    this.logicalOrderSummaryStoreProvider = logicalOrderSummaryStoreProvider;
    this.categoryConfigurationRepositoryProvider = categoryConfigurationRepositoryProvider;
    this.storyEventSinkProvider = storyEventSinkProvider;
    this.requestWaiterCallUseCaseProvider = requestWaiterCallUseCaseProvider;
    this.waiterCallConfigRepositoryProvider = waiterCallConfigRepositoryProvider;
  }

  @Override
  public OrdersViewModel get() {
    // Every call invokes all eighteen providers, left to right in constructor order, and builds a
    // new view model. If a provider throws, no view model is made, but the providers before it
    // have already run.
    return newInstance(observeOrdersUseCaseProvider.get(), notificationSoundConfigRepositoryProvider.get(), orderNotifierProvider.get(), mediatorProvider.get(), getCurrentDestinationIdsUseCaseProvider.get(), setOrderLinesReadOnlyUseCaseProvider.get(), targetConfigRepositoryProvider.get(), networkConfigRepositoryProvider.get(), orderConfigRepositoryProvider.get(), uiConfigRepositoryProvider.get(), statusConfigRepositoryProvider.get(), operabilityConfigRepositoryProvider.get(), checklistPrintDelegateProvider.get(), logicalOrderSummaryStoreProvider.get(), categoryConfigurationRepositoryProvider.get(), storyEventSinkProvider.get(), requestWaiterCallUseCaseProvider.get(), waiterCallConfigRepositoryProvider.get());
  }

  public static OrdersViewModel_Factory create(
      Provider<GetObservablePendingOrdersUseCase> observeOrdersUseCaseProvider,
      Provider<NotificationSoundConfigRepository> notificationSoundConfigRepositoryProvider,
      Provider<OrderNotifier> orderNotifierProvider, Provider<Mediator> mediatorProvider,
      Provider<GetCurrentDestinationIdsUseCase> getCurrentDestinationIdsUseCaseProvider,
      Provider<SetOrderLinesReadOnlyUseCase> setOrderLinesReadOnlyUseCaseProvider,
      Provider<TargetConfigRepository> targetConfigRepositoryProvider,
      Provider<NetworkConfigRepository> networkConfigRepositoryProvider,
      Provider<OrderConfigRepository> orderConfigRepositoryProvider,
      Provider<UiConfigRepository> uiConfigRepositoryProvider,
      Provider<StatusConfigRepository> statusConfigRepositoryProvider,
      Provider<OperabilityConfigRepository> operabilityConfigRepositoryProvider,
      Provider<ChecklistPrintDelegate> checklistPrintDelegateProvider,
      Provider<InMemoryLogicalOrderSummaryStore> logicalOrderSummaryStoreProvider,
      Provider<CategoryConfigurationRepository> categoryConfigurationRepositoryProvider,
      Provider<StoryEventSink> storyEventSinkProvider,
      Provider<RequestWaiterCallUseCase> requestWaiterCallUseCaseProvider,
      Provider<WaiterCallConfigRepository> waiterCallConfigRepositoryProvider) {
    // Every call returns a new factory; nothing is cached here, unlike the single shared instance
    // returned by the key-module factory.
    return new OrdersViewModel_Factory(observeOrdersUseCaseProvider, notificationSoundConfigRepositoryProvider, orderNotifierProvider, mediatorProvider, getCurrentDestinationIdsUseCaseProvider, setOrderLinesReadOnlyUseCaseProvider, targetConfigRepositoryProvider, networkConfigRepositoryProvider, orderConfigRepositoryProvider, uiConfigRepositoryProvider, statusConfigRepositoryProvider, operabilityConfigRepositoryProvider, checklistPrintDelegateProvider, logicalOrderSummaryStoreProvider, categoryConfigurationRepositoryProvider, storyEventSinkProvider, requestWaiterCallUseCaseProvider, waiterCallConfigRepositoryProvider);
  }

  /**
   * The parameter order must match the OrdersViewModel constructor and the get call. Adding a
   * dependency means updating the fields, constructor, create, get and this method together.
   */
  public static OrdersViewModel newInstance(
      GetObservablePendingOrdersUseCase observeOrdersUseCase,
      NotificationSoundConfigRepository notificationSoundConfigRepository,
      OrderNotifier orderNotifier, Mediator mediator,
      GetCurrentDestinationIdsUseCase getCurrentDestinationIdsUseCase,
      SetOrderLinesReadOnlyUseCase setOrderLinesReadOnlyUseCase,
      TargetConfigRepository targetConfigRepository,
      NetworkConfigRepository networkConfigRepository,
      OrderConfigRepository orderConfigRepository, UiConfigRepository uiConfigRepository,
      StatusConfigRepository statusConfigRepository,
      OperabilityConfigRepository operabilityConfigRepository,
      ChecklistPrintDelegate checklistPrintDelegate,
      InMemoryLogicalOrderSummaryStore logicalOrderSummaryStore,
      CategoryConfigurationRepository categoryConfigurationRepository, StoryEventSink storyEventSink,
      RequestWaiterCallUseCase requestWaiterCallUseCase,
      WaiterCallConfigRepository waiterCallConfigRepository) {
    return new OrdersViewModel(observeOrdersUseCase, notificationSoundConfigRepository, orderNotifier, mediator, getCurrentDestinationIdsUseCase, setOrderLinesReadOnlyUseCase, targetConfigRepository, networkConfigRepository, orderConfigRepository, uiConfigRepository, statusConfigRepository, operabilityConfigRepository, checklistPrintDelegate, logicalOrderSummaryStore, categoryConfigurationRepository, storyEventSink, requestWaiterCallUseCase, waiterCallConfigRepository);
  }
}
