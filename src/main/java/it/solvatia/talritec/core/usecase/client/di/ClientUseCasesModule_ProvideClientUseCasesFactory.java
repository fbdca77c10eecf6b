/*
 * Supplies a ClientUseCases value to a Dagger graph. It gathers eighteen use cases from their
 * providers and hands them to ClientUseCasesModule.INSTANCE.provideClientUseCases. The graph
 * builds the factory through create, which stores one Provider per use case. Each get() then
 * resolves all eighteen providers in field order and passes the results to the static
 * provideClientUseCases, which can also be called directly when the use cases are already in hand.
 * The module's result passes through Preconditions.checkNotNullFromProvides, so a null from the
 * module surfaces as a NullPointerException instead of reaching callers.
 */
package it.solvatia.talritec.core.usecase.client.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import it.solvatia.talritec.core.usecase.client.messages.config.GetObservableSharedConfigUseCase;
import it.solvatia.talritec.core.usecase.client.messages.config.UpsertSharedConfigUseCase;
import it.solvatia.talritec.core.usecase.client.messages.environment.InitializeEnvironmentUseCase;
import it.solvatia.talritec.core.usecase.client.messages.notifications.plain.MarkAsReadUseCase;
import it.solvatia.talritec.core.usecase.client.messages.notifications.plain.NewPlainMessageUseCase;
import it.solvatia.talritec.core.usecase.client.messages.orders.CompleteOrderUseCase;
import it.solvatia.talritec.core.usecase.client.messages.orders.EditOrderLineSequenceUseCase;
import it.solvatia.talritec.core.usecase.client.messages.orders.ModifyOrderUseCase;
import it.solvatia.talritec.core.usecase.client.messages.orders.NewOrderUseCase;
import it.solvatia.talritec.core.usecase.client.messages.orders.RecoverCompletedOrderUseCase;
import it.solvatia.talritec.core.usecase.client.messages.orders.StepSequenceUseCase;
import it.solvatia.talritec.core.usecase.client.messages.orders.editline.EditLineUseCase;
import it.solvatia.talritec.core.usecase.client.messages.orders.logical.ApplyLogicalOrderSummaryUseCase;
import it.solvatia.talritec.core.usecase.client.messages.printers.PrintCompleteOrderUseCase;
import it.solvatia.talritec.core.usecase.client.messages.printers.PrintRequestedOrderWithLinesUseCase;
import it.solvatia.talritec.core.usecase.client.messages.printers.PrintSelectedOrderLinesUseCase;
import it.solvatia.talritec.core.usecase.client.messages.printers.PrintUiOrderWithLinesUseCase;
import it.solvatia.talritec.core.usecase.client.messages.sync.SyncOrdersUseCase;

/**
 * The eighteen Provider fields below all have distinct generic types, so the constructor, create,
 * get and provideClientUseCases must list them in one matching order. Adding or removing a use
 * case means changing all four places plus the module method.
 */
public final class ClientUseCasesModule_ProvideClientUseCasesFactory implements Factory<ClientUseCases> {
  /**
   * Providers are held instead of resolved values, so no use case is obtained until a
   * ClientUseCases is requested; each field is read only inside get().
   */
  private final Provider<InitializeEnvironmentUseCase> initializeEnvUseCaseProvider;

  private final Provider<NewOrderUseCase> newOrderUseCaseProvider;

  private final Provider<NewPlainMessageUseCase> newPlainMessageUseCaseProvider;

  private final Provider<ModifyOrderUseCase> modifyOrderUseCaseProvider;

  private final Provider<EditLineUseCase> editLineUseCaseProvider;

  private final Provider<CompleteOrderUseCase> completeOrderUseCaseProvider;

  private final Provider<StepSequenceUseCase> stepSequenceUseCaseProvider;

  private final Provider<RecoverCompletedOrderUseCase> recoverCompletedOrderUseCaseProvider;

  /**
   * Sits ninth in every argument list, between the completed-order recovery use case and the
   * shared-config upsert, and that position is what ties it to the module's ninth parameter.
   */
  private final Provider<MarkAsReadUseCase> marksAsReadUseCaseProvider;

  private final Provider<UpsertSharedConfigUseCase> upsertSharedConfigUseCaseProvider;

  private final Provider<GetObservableSharedConfigUseCase> getObservableSharedConfigUseCaseProvider;

  private final Provider<PrintCompleteOrderUseCase> printCompleteOrderUseCaseProvider;

  private final Provider<PrintRequestedOrderWithLinesUseCase> printRequestedOrderWithLinesUseCaseProvider;

  private final Provider<PrintSelectedOrderLinesUseCase> printSelectedOrderLinesUseCaseProvider;

  private final Provider<PrintUiOrderWithLinesUseCase> printUiOrderWithLinesUseCaseProvider;

  private final Provider<EditOrderLineSequenceUseCase> editOrderLineSequenceUseCaseProvider;

  private final Provider<ApplyLogicalOrderSummaryUseCase> applyLogicalOrderSummaryUseCaseProvider;

  /**
   * Last in every argument list, so the sync use case is the last provider resolved in get().
   */
  private final Provider<SyncOrdersUseCase> syncOrdersUseCaseProvider;

  /**
   * Private, so instances come only from create; each provider is stored as given without a null
   * check, so a null provider shows up later as a NullPointerException on the first get().
   */
  private ClientUseCasesModule_ProvideClientUseCasesFactory(
      Provider<InitializeEnvironmentUseCase> initializeEnvUseCaseProvider,
      Provider<NewOrderUseCase> newOrderUseCaseProvider,
      Provider<NewPlainMessageUseCase> newPlainMessageUseCaseProvider,
      Provider<ModifyOrderUseCase> modifyOrderUseCaseProvider,
      Provider<EditLineUseCase> editLineUseCaseProvider,
      Provider<CompleteOrderUseCase> completeOrderUseCaseProvider,
      Provider<StepSequenceUseCase> stepSequenceUseCaseProvider,
      Provider<RecoverCompletedOrderUseCase> recoverCompletedOrderUseCaseProvider,
      Provider<MarkAsReadUseCase> marksAsReadUseCaseProvider,
      Provider<UpsertSharedConfigUseCase> upsertSharedConfigUseCaseProvider,
      Provider<GetObservableSharedConfigUseCase> getObservableSharedConfigUseCaseProvider,
      Provider<PrintCompleteOrderUseCase> printCompleteOrderUseCaseProvider,
      Provider<PrintRequestedOrderWithLinesUseCase> printRequestedOrderWithLinesUseCaseProvider,
      Provider<PrintSelectedOrderLinesUseCase> printSelectedOrderLinesUseCaseProvider,
      Provider<PrintUiOrderWithLinesUseCase> printUiOrderWithLinesUseCaseProvider,
      Provider<EditOrderLineSequenceUseCase> editOrderLineSequenceUseCaseProvider,
      Provider<ApplyLogicalOrderSummaryUseCase> applyLogicalOrderSummaryUseCaseProvider,
      Provider<SyncOrdersUseCase> syncOrdersUseCaseProvider) {
    // Because every field has its own type, swapping two of these assignments would not compile;
    // the order simply mirrors the parameter list.
    this.initializeEnvUseCaseProvider = initializeEnvUseCaseProvider;
    this.newOrderUseCaseProvider = newOrderUseCaseProvider;
    this.newPlainMessageUseCaseProvider = newPlainMessageUseCaseProvider;
    this.modifyOrderUseCaseProvider = modifyOrderUseCaseProvider;
    this.editLineUseCaseProvider = editLineUseCaseProvider;
    this.completeOrderUseCaseProvider = completeOrderUseCaseProvider;
    this.stepSequenceUseCaseProvider = stepSequenceUseCaseProvider;
    this.recoverCompletedOrderUseCaseProvider = recoverCompletedOrderUseCaseProvider;
    this.marksAsReadUseCaseProvider = marksAsReadUseCaseProvider;
    this.upsertSharedConfigUseCaseProvider = upsertSharedConfigUseCaseProvider;
    this.getObservableSharedConfigUseCaseProvider = getObservableSharedConfigUseCaseProvider;
    this.printCompleteOrderUseCaseProvider = printCompleteOrderUseCaseProvider;
    this.printRequestedOrderWithLinesUseCaseProvider = printRequestedOrderWithLinesUseCaseProvider;
    this.printSelectedOrderLinesUseCaseProvider = printSelectedOrderLinesUseCaseProvider;
    this.printUiOrderWithLinesUseCaseProvider = printUiOrderWithLinesUseCaseProvider;
    this.editOrderLineSequenceUseCaseProvider = editOrderLineSequenceUseCaseProvider;
    this.applyLogicalOrderSummaryUseCaseProvider = applyLogicalOrderSummaryUseCaseProvider;
    this.syncOrdersUseCaseProvider = syncOrdersUseCaseProvider;
  }

  /**
   * Called by the graph each time a ClientUseCases is needed; it returns whatever the static
   * provideClientUseCases returns, so it cannot yield null, and since nothing is cached, every
   * call asks each provider again and calls the module again.
   */
  @Override
  public ClientUseCases get() {
    // Java evaluates arguments left to right, so the providers are resolved in field order, from
    // the environment initializer through the sync use case; if one provider throws, the ones
    // after it are never asked and no ClientUseCases is built.
    return provideClientUseCases(initializeEnvUseCaseProvider.get(), newOrderUseCaseProvider.get(), newPlainMessageUseCaseProvider.get(), modifyOrderUseCaseProvider.get(), editLineUseCaseProvider.get(), completeOrderUseCaseProvider.get(), stepSequenceUseCaseProvider.get(), recoverCompletedOrderUseCaseProvider.get(), marksAsReadUseCaseProvider.get(), upsertSharedConfigUseCaseProvider.get(), getObservableSharedConfigUseCaseProvider.get(), printCompleteOrderUseCaseProvider.get(), printRequestedOrderWithLinesUseCaseProvider.get(), printSelectedOrderLinesUseCaseProvider.get(), printUiOrderWithLinesUseCaseProvider.get(), editOrderLineSequenceUseCaseProvider.get(), applyLogicalOrderSummaryUseCaseProvider.get(), syncOrdersUseCaseProvider.get());
  }

  /**
   * Entry point the graph uses to build this factory; it only forwards the eighteen providers to
   * the private constructor and resolves none of them, so creating the factory triggers no use
   * case construction.
   */
  public static ClientUseCasesModule_ProvideClientUseCasesFactory create(
      Provider<InitializeEnvironmentUseCase> initializeEnvUseCaseProvider,
      Provider<NewOrderUseCase> newOrderUseCaseProvider,
      Provider<NewPlainMessageUseCase> newPlainMessageUseCaseProvider,
      Provider<ModifyOrderUseCase> modifyOrderUseCaseProvider,
      Provider<EditLineUseCase> editLineUseCaseProvider,
      Provider<CompleteOrderUseCase> completeOrderUseCaseProvider,
      Provider<StepSequenceUseCase> stepSequenceUseCaseProvider,
      Provider<RecoverCompletedOrderUseCase> recoverCompletedOrderUseCaseProvider,
      Provider<MarkAsReadUseCase> marksAsReadUseCaseProvider,
      Provider<UpsertSharedConfigUseCase> upsertSharedConfigUseCaseProvider,
      Provider<GetObservableSharedConfigUseCase> getObservableSharedConfigUseCaseProvider,
      Provider<PrintCompleteOrderUseCase> printCompleteOrderUseCaseProvider,
      Provider<PrintRequestedOrderWithLinesUseCase> printRequestedOrderWithLinesUseCaseProvider,
      Provider<PrintSelectedOrderLinesUseCase> printSelectedOrderLinesUseCaseProvider,
      Provider<PrintUiOrderWithLinesUseCase> printUiOrderWithLinesUseCaseProvider,
      Provider<EditOrderLineSequenceUseCase> editOrderLineSequenceUseCaseProvider,
      Provider<ApplyLogicalOrderSummaryUseCase> applyLogicalOrderSummaryUseCaseProvider,
      Provider<SyncOrdersUseCase> syncOrdersUseCaseProvider) {
    // Returns a new factory on every call, so two calls with the same providers give two
    // independent factories.
    return new ClientUseCasesModule_ProvideClientUseCasesFactory(initializeEnvUseCaseProvider, newOrderUseCaseProvider, newPlainMessageUseCaseProvider, modifyOrderUseCaseProvider, editLineUseCaseProvider, completeOrderUseCaseProvider, stepSequenceUseCaseProvider, recoverCompletedOrderUseCaseProvider, marksAsReadUseCaseProvider, upsertSharedConfigUseCaseProvider, getObservableSharedConfigUseCaseProvider, printCompleteOrderUseCaseProvider, printRequestedOrderWithLinesUseCaseProvider, printSelectedOrderLinesUseCaseProvider, printUiOrderWithLinesUseCaseProvider, editOrderLineSequenceUseCaseProvider, applyLogicalOrderSummaryUseCaseProvider, syncOrdersUseCaseProvider);
  }

  /**
   * Static counterpart of get() for callers that already hold resolved use cases; it takes them in
   * the same order as the fields and forwards them unchanged to the module instance.
   */
  public static ClientUseCases provideClientUseCases(
      InitializeEnvironmentUseCase initializeEnvUseCase, NewOrderUseCase newOrderUseCase,
      NewPlainMessageUseCase newPlainMessageUseCase, ModifyOrderUseCase modifyOrderUseCase,
      EditLineUseCase editLineUseCase, CompleteOrderUseCase completeOrderUseCase,
      StepSequenceUseCase stepSequenceUseCase,
      RecoverCompletedOrderUseCase recoverCompletedOrderUseCase,
      MarkAsReadUseCase marksAsReadUseCase, UpsertSharedConfigUseCase upsertSharedConfigUseCase,
      GetObservableSharedConfigUseCase getObservableSharedConfigUseCase,
      PrintCompleteOrderUseCase printCompleteOrderUseCase,
      PrintRequestedOrderWithLinesUseCase printRequestedOrderWithLinesUseCase,
      PrintSelectedOrderLinesUseCase printSelectedOrderLinesUseCase,
      PrintUiOrderWithLinesUseCase printUiOrderWithLinesUseCase,
      EditOrderLineSequenceUseCase editOrderLineSequenceUseCase,
      ApplyLogicalOrderSummaryUseCase applyLogicalOrderSummaryUseCase,
      SyncOrdersUseCase syncOrdersUseCase) {
    // checkNotNullFromProvides returns the module's result as is when it is non-null and throws
    // NullPointerException when it is null, so consumers never receive a null ClientUseCases from
    // this path.
    return Preconditions.checkNotNullFromProvides(ClientUseCasesModule.INSTANCE.provideClientUseCases(initializeEnvUseCase, newOrderUseCase, newPlainMessageUseCase, modifyOrderUseCase, editLineUseCase, completeOrderUseCase, stepSequenceUseCase, recoverCompletedOrderUseCase, marksAsReadUseCase, upsertSharedConfigUseCase, getObservableSharedConfigUseCase, printCompleteOrderUseCase, printRequestedOrderWithLinesUseCase, printSelectedOrderLinesUseCase, printUiOrderWithLinesUseCase, editOrderLineSequenceUseCase, applyLogicalOrderSummaryUseCase, syncOrdersUseCase));
  }
}
