/*
 * Builds one ServerUseCases aggregate from thirty-two separately supplied use cases, as a Dagger
 * Factory. create() stores one Provider per use case. get() takes one instance from each provider
 * and passes them all, in a fixed positional order, to the static provideServerUseCases. That
 * method delegates to the module's INSTANCE and rejects a null result. The providers are the only
 * state: they are set once and never reassigned, so one factory can serve repeated calls, and each
 * get() asks every provider again and calls the module method again.
 */
package it.solvatia.talritec.core.usecase.server.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.usecase.server.messages.config.GetObservableSharedConfigUseCase;
import it.solvatia.talritec.core.usecase.server.messages.config.GetSharedConfigUseCase;
import it.solvatia.talritec.core.usecase.server.messages.config.UpsertSharedConfigUseCase;
import it.solvatia.talritec.core.usecase.server.messages.destinations.GetCurrentDestinationIdUseCase;
import it.solvatia.talritec.core.usecase.server.messages.destinations.GetCurrentDestinationIdsUseCase;
import it.solvatia.talritec.core.usecase.server.messages.destinations.GetDestinationsUseCase;
import it.solvatia.talritec.core.usecase.server.messages.destinations.GetObservableDestinationsUseCase;
import it.solvatia.talritec.core.usecase.server.messages.destinations.GetServerDestinationUseCase;
import it.solvatia.talritec.core.usecase.server.messages.environment.InitializeEnvironmentUseCase;
import it.solvatia.talritec.core.usecase.server.messages.notifications.plain.GetObservablePlainMessagesUseCase;
import it.solvatia.talritec.core.usecase.server.messages.notifications.plain.GetPlainMessagesUseCase;
import it.solvatia.talritec.core.usecase.server.messages.notifications.plain.MarkAsReadUseCase;
import it.solvatia.talritec.core.usecase.server.messages.notifications.plain.NewPlainMessageUseCase;
import it.solvatia.talritec.core.usecase.server.messages.orders.EditOrderLineSequenceUseCase;
import it.solvatia.talritec.core.usecase.server.messages.orders.GetObservableOrdersUseCase;
import it.solvatia.talritec.core.usecase.server.messages.orders.GetObservablePickUpOrdersUseCase;
import it.solvatia.talritec.core.usecase.server.messages.orders.GetOrdersUseCase;
import it.solvatia.talritec.core.usecase.server.messages.orders.GetPendingOrdersUseCase;
import it.solvatia.talritec.core.usecase.server.messages.orders.ModifyOrderUseCase;
import it.solvatia.talritec.core.usecase.server.messages.orders.RecoverCompletedOrderUseCase;
import it.solvatia.talritec.core.usecase.server.messages.orders.SetOrderLinesReadOnlyUseCase;
import it.solvatia.talritec.core.usecase.server.messages.orders.StepSequenceUseCase;
import it.solvatia.talritec.core.usecase.server.messages.orders.completeorder.CompleteOrderUseCase;
import it.solvatia.talritec.core.usecase.server.messages.orders.editline.EditLineUseCase;
import it.solvatia.talritec.core.usecase.server.messages.orders.neworder.NewOrderUseCase;
import it.solvatia.talritec.core.usecase.server.messages.printers.PrintCompleteOrderUseCase;
import it.solvatia.talritec.core.usecase.server.messages.printers.PrintRequestedOrderWithLinesUseCase;
import it.solvatia.talritec.core.usecase.server.messages.session.GetOrderSessionStatusUseCase;
import it.solvatia.talritec.core.usecase.server.messages.statistics.GetStatisticsUseCase;
import it.solvatia.talritec.core.usecase.server.messages.sync.SyncOrdersUseCase;
import it.solvatia.talritec.core.usecase.server.messages.totals.GetObservableTotalsUseCase;
import it.solvatia.talritec.core.usecase.server.messages.totals.GetTotalsUseCase;

/**
 * Implements Dagger's Factory for ServerUseCases, so the graph calls get() whenever it needs a
 * ServerUseCases. Each field below pairs with one constructor parameter, one create() parameter
 * and one argument of provideServerUseCases, all in the same slot. Adding or removing a use case
 * means changing all four lists, plus the module method, at the same position.
 */
public final class ServerUseCasesModule_ProvideServerUseCasesFactory implements Factory<ServerUseCases> {
  /**
   * Providers are held rather than instances, so no use case is resolved until get() runs.
   * Building the factory therefore creates nothing and cannot fail because a use case is
   * unavailable.
   */
  private final Provider<InitializeEnvironmentUseCase> initializeEnvUseCaseProvider;

  private final Provider<NewOrderUseCase> newOrderUseCaseProvider;

  private final Provider<GetOrdersUseCase> getOrdersUseCaseProvider;

  private final Provider<GetPendingOrdersUseCase> getPendingOrdersUseCaseProvider;

  private final Provider<GetObservableOrdersUseCase> getObservableOrdersUseCaseProvider;

  private final Provider<CompleteOrderUseCase> completeOrderUseCaseProvider;

  private final Provider<EditLineUseCase> editLineUseCaseProvider;

  private final Provider<StepSequenceUseCase> stepSequenceUseCaseProvider;

  private final Provider<GetDestinationsUseCase> getDestinationsUseCaseProvider;

  private final Provider<GetObservableDestinationsUseCase> getObservableDestinationsUseCaseProvider;

  private final Provider<NewPlainMessageUseCase> newPlainMessageUseCaseProvider;

  private final Provider<GetPlainMessagesUseCase> getPlainMessagesUseCaseProvider;

  private final Provider<GetObservablePlainMessagesUseCase> getObservablePlainMessagesUseCaseProvider;

  private final Provider<GetTotalsUseCase> getTotalsUseCaseProvider;

  private final Provider<GetObservableTotalsUseCase> getObservableTotalsUseCaseProvider;

  private final Provider<ModifyOrderUseCase> modifyOrderUseCaseProvider;

  private final Provider<GetStatisticsUseCase> getStatisticsUseCaseProvider;

  private final Provider<RecoverCompletedOrderUseCase> recoverCompletedOrderUseCaseProvider;

  private final Provider<MarkAsReadUseCase> markAsReadUseCaseProvider;

  private final Provider<UpsertSharedConfigUseCase> upsertSharedConfigUseCaseProvider;

  private final Provider<GetSharedConfigUseCase> getSharedConfigUseCaseProvider;

  private final Provider<GetObservableSharedConfigUseCase> getObservableSharedConfigUseCaseProvider;

  private final Provider<GetServerDestinationUseCase> getServerDestinationUseCaseProvider;

  /**
   * The name reads like several destinations, but the field holds the provider for
   * GetCurrentDestinationIdUseCase, the singular one. The provider for
   * GetCurrentDestinationIdsUseCase is the separate field below, and the two fill different slots
   * in every list.
   */
  private final Provider<GetCurrentDestinationIdUseCase> getCurrentDestinationsUseCaseProvider;

  private final Provider<SetOrderLinesReadOnlyUseCase> setOrderLinesReadOnlyUseCaseProvider;

  private final Provider<GetCurrentDestinationIdsUseCase> getCurrentDestinationIdsUseCaseProvider;

  private final Provider<GetOrderSessionStatusUseCase> getOrderSessionStatusUseCaseProvider;

  private final Provider<GetObservablePickUpOrdersUseCase> getObservablePickUpOrdersUseCaseProvider;

  private final Provider<PrintCompleteOrderUseCase> printCompleteOrderUseCaseProvider;

  private final Provider<PrintRequestedOrderWithLinesUseCase> printRequestedOrderWithLinesUseCaseProvider;

  private final Provider<EditOrderLineSequenceUseCase> editOrderLineSequenceUseCaseProvider;

  /**
   * This is the last slot in the positional order, and it is also the last argument of the
   * constructor, create() and provideServerUseCases. All four lists must keep the same sequence.
   */
  private final Provider<SyncOrdersUseCase> syncOrdersUseCaseProvider;

  /**
   * The constructor is private, so instances come only from create(). It does no null checks: a
   * null provider is stored as given and only fails, with a NullPointerException, when get() calls
   * it.
   */
  private ServerUseCasesModule_ProvideServerUseCasesFactory(
      Provider<InitializeEnvironmentUseCase> initializeEnvUseCaseProvider,
      Provider<NewOrderUseCase> newOrderUseCaseProvider,
      Provider<GetOrdersUseCase> getOrdersUseCaseProvider,
      Provider<GetPendingOrdersUseCase> getPendingOrdersUseCaseProvider,
      Provider<GetObservableOrdersUseCase> getObservableOrdersUseCaseProvider,
      Provider<CompleteOrderUseCase> completeOrderUseCaseProvider,
      Provider<EditLineUseCase> editLineUseCaseProvider,
      Provider<StepSequenceUseCase> stepSequenceUseCaseProvider,
      Provider<GetDestinationsUseCase> getDestinationsUseCaseProvider,
      Provider<GetObservableDestinationsUseCase> getObservableDestinationsUseCaseProvider,
      Provider<NewPlainMessageUseCase> newPlainMessageUseCaseProvider,
      Provider<GetPlainMessagesUseCase> getPlainMessagesUseCaseProvider,
      Provider<GetObservablePlainMessagesUseCase> getObservablePlainMessagesUseCaseProvider,
      Provider<GetTotalsUseCase> getTotalsUseCaseProvider,
      Provider<GetObservableTotalsUseCase> getObservableTotalsUseCaseProvider,
      Provider<ModifyOrderUseCase> modifyOrderUseCaseProvider,
      Provider<GetStatisticsUseCase> getStatisticsUseCaseProvider,
      Provider<RecoverCompletedOrderUseCase> recoverCompletedOrderUseCaseProvider,
      Provider<MarkAsReadUseCase> markAsReadUseCaseProvider,
      Provider<UpsertSharedConfigUseCase> upsertSharedConfigUseCaseProvider,
      Provider<GetSharedConfigUseCase> getSharedConfigUseCaseProvider,
      Provider<GetObservableSharedConfigUseCase> getObservableSharedConfigUseCaseProvider,
      Provider<GetServerDestinationUseCase> getServerDestinationUseCaseProvider,
      Provider<GetCurrentDestinationIdUseCase> getCurrentDestinationsUseCaseProvider,
      Provider<SetOrderLinesReadOnlyUseCase> setOrderLinesReadOnlyUseCaseProvider,
      Provider<GetCurrentDestinationIdsUseCase> getCurrentDestinationIdsUseCaseProvider,
      Provider<GetOrderSessionStatusUseCase> getOrderSessionStatusUseCaseProvider,
      Provider<GetObservablePickUpOrdersUseCase> getObservablePickUpOrdersUseCaseProvider,
      Provider<PrintCompleteOrderUseCase> printCompleteOrderUseCaseProvider,
      Provider<PrintRequestedOrderWithLinesUseCase> printRequestedOrderWithLinesUseCaseProvider,
      Provider<EditOrderLineSequenceUseCase> editOrderLineSequenceUseCaseProvider,
      Provider<SyncOrdersUseCase> syncOrdersUseCaseProvider) {
    // The fields are copied in parameter order. The thirty-two Provider types all have distinct
    // type arguments, so assigning a parameter to the wrong field would not compile. The position
    // of each parameter must still match the call in create().
    this.initializeEnvUseCaseProvider = initializeEnvUseCaseProvider;
    this.newOrderUseCaseProvider = newOrderUseCaseProvider;
    this.getOrdersUseCaseProvider = getOrdersUseCaseProvider;
    this.getPendingOrdersUseCaseProvider = getPendingOrdersUseCaseProvider;
    this.getObservableOrdersUseCaseProvider = getObservableOrdersUseCaseProvider;
    this.completeOrderUseCaseProvider = completeOrderUseCaseProvider;
    this.editLineUseCaseProvider = editLineUseCaseProvider;
    this.stepSequenceUseCaseProvider = stepSequenceUseCaseProvider;
    this.getDestinationsUseCaseProvider = getDestinationsUseCaseProvider;
    this.getObservableDestinationsUseCaseProvider = getObservableDestinationsUseCaseProvider;
    this.newPlainMessageUseCaseProvider = newPlainMessageUseCaseProvider;
    this.getPlainMessagesUseCaseProvider = getPlainMessagesUseCaseProvider;
    this.getObservablePlainMessagesUseCaseProvider = getObservablePlainMessagesUseCaseProvider;
    this.getTotalsUseCaseProvider = getTotalsUseCaseProvider;
    this.getObservableTotalsUseCaseProvider = getObservableTotalsUseCaseProvider;
    this.modifyOrderUseCaseProvider = modifyOrderUseCaseProvider;
    this.getStatisticsUseCaseProvider = getStatisticsUseCaseProvider;
    this.recoverCompletedOrderUseCaseProvider = recoverCompletedOrderUseCaseProvider;
    this.markAsReadUseCaseProvider = markAsReadUseCaseProvider;
    this.upsertSharedConfigUseCaseProvider = upsertSharedConfigUseCaseProvider;
    this.getSharedConfigUseCaseProvider = getSharedConfigUseCaseProvider;
    this.getObservableSharedConfigUseCaseProvider = getObservableSharedConfigUseCaseProvider;
    this.getServerDestinationUseCaseProvider = getServerDestinationUseCaseProvider;
    this.getCurrentDestinationsUseCaseProvider = getCurrentDestinationsUseCaseProvider;
    this.setOrderLinesReadOnlyUseCaseProvider = setOrderLinesReadOnlyUseCaseProvider;
    this.getCurrentDestinationIdsUseCaseProvider = getCurrentDestinationIdsUseCaseProvider;
    this.getOrderSessionStatusUseCaseProvider = getOrderSessionStatusUseCaseProvider;
    this.getObservablePickUpOrdersUseCaseProvider = getObservablePickUpOrdersUseCaseProvider;
    this.printCompleteOrderUseCaseProvider = printCompleteOrderUseCaseProvider;
    this.printRequestedOrderWithLinesUseCaseProvider = printRequestedOrderWithLinesUseCaseProvider;
    this.editOrderLineSequenceUseCaseProvider = editOrderLineSequenceUseCaseProvider;
    // After this line every field is final and nothing else in the class writes to it, so
    // concurrent get() calls share only these read-only references.
    this.syncOrdersUseCaseProvider = syncOrdersUseCaseProvider;
  }

  /**
   * Java evaluates arguments left to right, so the providers are asked in declaration order, from
   * initializeEnvUseCaseProvider to syncOrdersUseCaseProvider. If one throws, the later providers
   * are never asked and the module is not called, so no partial ServerUseCases is produced.
   */
  @Override
  public ServerUseCases get() {
    // One get() makes exactly thirty-two provider calls and one module call, so two calls to get()
    // make sixty-four and two. Whether those calls return fresh or shared objects depends on each
    // provider and on the module, not on this factory.
    return provideServerUseCases(initializeEnvUseCaseProvider.get(), newOrderUseCaseProvider.get(), getOrdersUseCaseProvider.get(), getPendingOrdersUseCaseProvider.get(), getObservableOrdersUseCaseProvider.get(), completeOrderUseCaseProvider.get(), editLineUseCaseProvider.get(), stepSequenceUseCaseProvider.get(), getDestinationsUseCaseProvider.get(), getObservableDestinationsUseCaseProvider.get(), newPlainMessageUseCaseProvider.get(), getPlainMessagesUseCaseProvider.get(), getObservablePlainMessagesUseCaseProvider.get(), getTotalsUseCaseProvider.get(), getObservableTotalsUseCaseProvider.get(), modifyOrderUseCaseProvider.get(), getStatisticsUseCaseProvider.get(), recoverCompletedOrderUseCaseProvider.get(), markAsReadUseCaseProvider.get(), upsertSharedConfigUseCaseProvider.get(), getSharedConfigUseCaseProvider.get(), getObservableSharedConfigUseCaseProvider.get(), getServerDestinationUseCaseProvider.get(), getCurrentDestinationsUseCaseProvider.get(), setOrderLinesReadOnlyUseCaseProvider.get(), getCurrentDestinationIdsUseCaseProvider.get(), getOrderSessionStatusUseCaseProvider.get(), getObservablePickUpOrdersUseCaseProvider.get(), printCompleteOrderUseCaseProvider.get(), printRequestedOrderWithLinesUseCaseProvider.get(), editOrderLineSequenceUseCaseProvider.get(), syncOrdersUseCaseProvider.get());
  }

  /**
   * This is the static entry point used to obtain a factory. It passes all thirty-two providers to
   * the private constructor without resolving any of them, so creating the factory does not depend
   * on whether the use cases can be built yet.
   */
  public static ServerUseCasesModule_ProvideServerUseCasesFactory create(
      Provider<InitializeEnvironmentUseCase> initializeEnvUseCaseProvider,
      Provider<NewOrderUseCase> newOrderUseCaseProvider,
      Provider<GetOrdersUseCase> getOrdersUseCaseProvider,
      Provider<GetPendingOrdersUseCase> getPendingOrdersUseCaseProvider,
      Provider<GetObservableOrdersUseCase> getObservableOrdersUseCaseProvider,
      Provider<CompleteOrderUseCase> completeOrderUseCaseProvider,
      Provider<EditLineUseCase> editLineUseCaseProvider,
      Provider<StepSequenceUseCase> stepSequenceUseCaseProvider,
      Provider<GetDestinationsUseCase> getDestinationsUseCaseProvider,
      Provider<GetObservableDestinationsUseCase> getObservableDestinationsUseCaseProvider,
      Provider<NewPlainMessageUseCase> newPlainMessageUseCaseProvider,
      Provider<GetPlainMessagesUseCase> getPlainMessagesUseCaseProvider,
      Provider<GetObservablePlainMessagesUseCase> getObservablePlainMessagesUseCaseProvider,
      Provider<GetTotalsUseCase> getTotalsUseCaseProvider,
      Provider<GetObservableTotalsUseCase> getObservableTotalsUseCaseProvider,
      Provider<ModifyOrderUseCase> modifyOrderUseCaseProvider,
      Provider<GetStatisticsUseCase> getStatisticsUseCaseProvider,
      Provider<RecoverCompletedOrderUseCase> recoverCompletedOrderUseCaseProvider,
      Provider<MarkAsReadUseCase> markAsReadUseCaseProvider,
      Provider<UpsertSharedConfigUseCase> upsertSharedConfigUseCaseProvider,
      Provider<GetSharedConfigUseCase> getSharedConfigUseCaseProvider,
      Provider<GetObservableSharedConfigUseCase> getObservableSharedConfigUseCaseProvider,
      Provider<GetServerDestinationUseCase> getServerDestinationUseCaseProvider,
      Provider<GetCurrentDestinationIdUseCase> getCurrentDestinationsUseCaseProvider,
      Provider<SetOrderLinesReadOnlyUseCase> setOrderLinesReadOnlyUseCaseProvider,
      Provider<GetCurrentDestinationIdsUseCase> getCurrentDestinationIdsUseCaseProvider,
      Provider<GetOrderSessionStatusUseCase> getOrderSessionStatusUseCaseProvider,
      Provider<GetObservablePickUpOrdersUseCase> getObservablePickUpOrdersUseCaseProvider,
      Provider<PrintCompleteOrderUseCase> printCompleteOrderUseCaseProvider,
      Provider<PrintRequestedOrderWithLinesUseCase> printRequestedOrderWithLinesUseCaseProvider,
      Provider<EditOrderLineSequenceUseCase> editOrderLineSequenceUseCaseProvider,
      Provider<SyncOrdersUseCase> syncOrdersUseCaseProvider) {
    // The argument order here must match the constructor's parameter list exactly. Because each
    // slot has its own type, reordering the arguments is a compile error rather than silent
    // miswiring.
    return new ServerUseCasesModule_ProvideServerUseCasesFactory(initializeEnvUseCaseProvider, newOrderUseCaseProvider, getOrdersUseCaseProvider, getPendingOrdersUseCaseProvider, getObservableOrdersUseCaseProvider, completeOrderUseCaseProvider, editLineUseCaseProvider, stepSequenceUseCaseProvider, getDestinationsUseCaseProvider, getObservableDestinationsUseCaseProvider, newPlainMessageUseCaseProvider, getPlainMessagesUseCaseProvider, getObservablePlainMessagesUseCaseProvider, getTotalsUseCaseProvider, getObservableTotalsUseCaseProvider, modifyOrderUseCaseProvider, getStatisticsUseCaseProvider, recoverCompletedOrderUseCaseProvider, markAsReadUseCaseProvider, upsertSharedConfigUseCaseProvider, getSharedConfigUseCaseProvider, getObservableSharedConfigUseCaseProvider, getServerDestinationUseCaseProvider, getCurrentDestinationsUseCaseProvider, setOrderLinesReadOnlyUseCaseProvider, getCurrentDestinationIdsUseCaseProvider, getOrderSessionStatusUseCaseProvider, getObservablePickUpOrdersUseCaseProvider, printCompleteOrderUseCaseProvider, printRequestedOrderWithLinesUseCaseProvider, editOrderLineSequenceUseCaseProvider, syncOrdersUseCaseProvider);
  }

  /**
   * The method is static, so a caller that already holds concrete use-case instances can build a
   * ServerUseCases without any providers. get() also goes through this method, so both paths share
   * the same null check. Note that gcdiuc has type GetCurrentDestinationIdUseCase and gcdiucs has
   * type GetCurrentDestinationIdsUseCase: these are two different slots.
   */
  public static ServerUseCases provideServerUseCases(InitializeEnvironmentUseCase ieuc,
      NewOrderUseCase nouc, GetOrdersUseCase gouc, GetPendingOrdersUseCase gpouc,
      GetObservableOrdersUseCase goouc, CompleteOrderUseCase couc, EditLineUseCase eluc,
      StepSequenceUseCase ssuc, GetDestinationsUseCase gduc,
      GetObservableDestinationsUseCase goduc, NewPlainMessageUseCase npmuc,
      GetPlainMessagesUseCase gpmuc, GetObservablePlainMessagesUseCase gopmuc,
      GetTotalsUseCase gtuc, GetObservableTotalsUseCase gotuc, ModifyOrderUseCase mouc,
      GetStatisticsUseCase gsuc, RecoverCompletedOrderUseCase rcouc, MarkAsReadUseCase maruc,
      UpsertSharedConfigUseCase uscuc, GetSharedConfigUseCase gscuc,
      GetObservableSharedConfigUseCase goscuc, GetServerDestinationUseCase gsduc,
      GetCurrentDestinationIdUseCase gcdiuc, SetOrderLinesReadOnlyUseCase solrouc,
      GetCurrentDestinationIdsUseCase gcdiucs, GetOrderSessionStatusUseCase gossuc,
      GetObservablePickUpOrdersUseCase gopuouc, PrintCompleteOrderUseCase pcouc,
      PrintRequestedOrderWithLinesUseCase prowluc, EditOrderLineSequenceUseCase eolsuc,
      SyncOrdersUseCase souc) {
    // checkNotNullFromProvides throws a NullPointerException if the module method returns null,
    // and otherwise returns the same reference. The arguments pass through unchanged and in the
    // same order, so the module method's parameter list must keep this sequence.
    return Preconditions.checkNotNullFromProvides(ServerUseCasesModule.INSTANCE.provideServerUseCases(ieuc, nouc, gouc, gpouc, goouc, couc, eluc, ssuc, gduc, goduc, npmuc, gpmuc, gopmuc, gtuc, gotuc, mouc, gsuc, rcouc, maruc, uscuc, gscuc, goscuc, gsduc, gcdiuc, solrouc, gcdiucs, gossuc, gopuouc, pcouc, prowluc, eolsuc, souc));
  }
}
