/*
 * Builds NewOrderUseCase objects for Dagger from nine collaborators: the use-case context, a read
 * port, the request enricher, three transfer-state components (source capture, resolver and
 * store), the response builder, the plan interpreter and a VersionedWriter. create() only records
 * the nine providers; each get() resolves all of them and passes the results to newInstance, which
 * calls the constructor. The enricher, response builder and plan interpreter are the types that
 * the other factories in this package construct.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.sync.VersionedWriter;
import it.solvatia.talritec.core.usecase.contracts.UseCaseContext;
import it.solvatia.talritec.core.usecase.server.messages.orders.neworder.transfert.TransferSourceStateCapture;
import it.solvatia.talritec.core.usecase.server.messages.orders.neworder.transfert.TransferStateResolver;
import it.solvatia.talritec.core.usecase.server.messages.orders.neworder.transfert.TransferStateStore;

public final class NewOrderUseCase_Factory implements Factory<NewOrderUseCase> {
  private final Provider<UseCaseContext> contextProvider;

  /**
   * Typed as NewOrderReadPort rather than a concrete adapter, so whatever binds that type decides
   * which implementation is supplied.
   */
  private final Provider<NewOrderReadPort> readPortProvider;

  private final Provider<NewOrderRequestEnricher> enricherProvider;

  private final Provider<TransferSourceStateCapture> transferSourceStateCaptureProvider;

  private final Provider<TransferStateResolver> transferStateResolverProvider;

  private final Provider<TransferStateStore> transferStateStoreProvider;

  /**
   * Named responderProvider but typed NewOrderResponseBuilder; it feeds the constructor's seventh
   * parameter.
   */
  private final Provider<NewOrderResponseBuilder> responderProvider;

  private final Provider<NewOrderPlanInterpreter> planInterpreterProvider;

  private final Provider<VersionedWriter> versionedWriterProvider;

  /**
   * Private, so callers go through create(), which takes providers so that every dependency is
   * resolved only at each get().
   */
  private NewOrderUseCase_Factory(Provider<UseCaseContext> contextProvider,
      Provider<NewOrderReadPort> readPortProvider,
      Provider<NewOrderRequestEnricher> enricherProvider,
      Provider<TransferSourceStateCapture> transferSourceStateCaptureProvider,
      Provider<TransferStateResolver> transferStateResolverProvider,
      Provider<TransferStateStore> transferStateStoreProvider,
      Provider<NewOrderResponseBuilder> responderProvider,
      Provider<NewOrderPlanInterpreter> planInterpreterProvider,
      Provider<VersionedWriter> versionedWriterProvider) {
    this.contextProvider = contextProvider;
    this.readPortProvider = readPortProvider;
    this.enricherProvider = enricherProvider;
    this.transferSourceStateCaptureProvider = transferSourceStateCaptureProvider;
    this.transferStateResolverProvider = transferStateResolverProvider;
    this.transferStateStoreProvider = transferStateStoreProvider;
    this.responderProvider = responderProvider;
    this.planInterpreterProvider = planInterpreterProvider;
    this.versionedWriterProvider = versionedWriterProvider;
  }

  @Override
  public NewOrderUseCase get() {
    // All nine providers are resolved on every call, left to right in parameter order, before the
    // constructor runs; if any provider throws, no use case is built and the exception propagates
    // from get().
    return newInstance(contextProvider.get(), readPortProvider.get(), enricherProvider.get(), transferSourceStateCaptureProvider.get(), transferStateResolverProvider.get(), transferStateStoreProvider.get(), responderProvider.get(), planInterpreterProvider.get(), versionedWriterProvider.get());
  }

  public static NewOrderUseCase_Factory create(Provider<UseCaseContext> contextProvider,
      Provider<NewOrderReadPort> readPortProvider,
      Provider<NewOrderRequestEnricher> enricherProvider,
      Provider<TransferSourceStateCapture> transferSourceStateCaptureProvider,
      Provider<TransferStateResolver> transferStateResolverProvider,
      Provider<TransferStateStore> transferStateStoreProvider,
      Provider<NewOrderResponseBuilder> responderProvider,
      Provider<NewOrderPlanInterpreter> planInterpreterProvider,
      Provider<VersionedWriter> versionedWriterProvider) {
    return new NewOrderUseCase_Factory(contextProvider, readPortProvider, enricherProvider, transferSourceStateCaptureProvider, transferStateResolverProvider, transferStateStoreProvider, responderProvider, planInterpreterProvider, versionedWriterProvider);
  }

  /**
   * Argument order mirrors the constructor exactly; all nine parameter types are distinct, but
   * keep the order aligned with create() and the fields when adding or removing a dependency.
   */
  public static NewOrderUseCase newInstance(UseCaseContext context, NewOrderReadPort readPort,
      NewOrderRequestEnricher enricher, TransferSourceStateCapture transferSourceStateCapture,
      TransferStateResolver transferStateResolver, TransferStateStore transferStateStore,
      NewOrderResponseBuilder responder, NewOrderPlanInterpreter planInterpreter,
      VersionedWriter versionedWriter) {
    return new NewOrderUseCase(context, readPort, enricher, transferSourceStateCapture, transferStateResolver, transferStateStore, responder, planInterpreter, versionedWriter);
  }
}
