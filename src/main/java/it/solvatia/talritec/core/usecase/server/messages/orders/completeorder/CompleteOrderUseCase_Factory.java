/*
 * Wires CompleteOrderUseCase for Dagger from providers of the use-case context, the read port, the
 * plan interpreter, telemetry, the MCQ notifier, the printer, a millisecond clock and a versioned
 * writer. create stores the providers without resolving any of them. Each get then resolves every
 * provider once and forwards the results to newInstance, which calls the use-case constructor.
 * Nothing is cached in this factory, so repeated get calls yield distinct use cases.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.completeorder;

import dagger.internal.Factory;
import dagger.internal.Provider;

import it.solvatia.talritec.core.data.sync.VersionedWriter;
import it.solvatia.talritec.core.usecase.contracts.UseCaseContext;
import it.solvatia.talritec.core.usecase.server.messages.orders.neworder.EpochMsClock;

/**
 * Dagger factory for CompleteOrderUseCase, the widest graph here with eight dependencies.
 */
public final class CompleteOrderUseCase_Factory implements Factory<CompleteOrderUseCase> {
  private final Provider<UseCaseContext> contextProvider;

  /**
   * Typed to CompleteOrderReadPort rather than to the read adapter class, so the object filling
   * this slot is whatever the supplied provider returns.
   */
  private final Provider<CompleteOrderReadPort> readPortProvider;

  private final Provider<CompleteOrderPlanInterpreter> planInterpreterProvider;

  private final Provider<CompleteOrderTelemetry> telemetryProvider;

  private final Provider<CompleteOrderMcqNotifier> mcqNotifierProvider;

  private final Provider<CompleteOrderPrinter> printerProvider;

  /**
   * EpochMsClock is imported from the neworder package rather than this one, so changes to that
   * type reach this use case as well.
   */
  private final Provider<EpochMsClock> clockProvider;

  private final Provider<VersionedWriter> versionedWriterProvider;

  /**
   * Private, so instances come from create, which passes the providers through in the same order.
   */
  private CompleteOrderUseCase_Factory(Provider<UseCaseContext> contextProvider,
      Provider<CompleteOrderReadPort> readPortProvider,
      Provider<CompleteOrderPlanInterpreter> planInterpreterProvider,
      Provider<CompleteOrderTelemetry> telemetryProvider,
      Provider<CompleteOrderMcqNotifier> mcqNotifierProvider,
      Provider<CompleteOrderPrinter> printerProvider,
      Provider<EpochMsClock> clockProvider, Provider<VersionedWriter> versionedWriterProvider) {
    this.contextProvider = contextProvider;
    this.readPortProvider = readPortProvider;
    this.planInterpreterProvider = planInterpreterProvider;
    this.telemetryProvider = telemetryProvider;
    this.mcqNotifierProvider = mcqNotifierProvider;
    this.printerProvider = printerProvider;
    this.clockProvider = clockProvider;
    this.versionedWriterProvider = versionedWriterProvider;
  }

  @Override
  public CompleteOrderUseCase get() {
    // Resolves the providers left to right in constructor order and builds a new use case each
    // time. If any provider throws, the exception propagates and no use case is produced.
    return newInstance(contextProvider.get(), readPortProvider.get(), planInterpreterProvider.get(), telemetryProvider.get(), mcqNotifierProvider.get(), printerProvider.get(), clockProvider.get(), versionedWriterProvider.get());
  }

  /**
   * Parameter order mirrors the private constructor. Adding a dependency means updating the
   * fields, the constructor, create, get and newInstance together.
   */
  public static CompleteOrderUseCase_Factory create(Provider<UseCaseContext> contextProvider,
      Provider<CompleteOrderReadPort> readPortProvider,
      Provider<CompleteOrderPlanInterpreter> planInterpreterProvider,
      Provider<CompleteOrderTelemetry> telemetryProvider,
      Provider<CompleteOrderMcqNotifier> mcqNotifierProvider,
      Provider<CompleteOrderPrinter> printerProvider,
      Provider<EpochMsClock> clockProvider, Provider<VersionedWriter> versionedWriterProvider) {
    return new CompleteOrderUseCase_Factory(contextProvider, readPortProvider, planInterpreterProvider, telemetryProvider, mcqNotifierProvider, printerProvider, clockProvider, versionedWriterProvider);
  }

  /**
   * Argument order must mirror the use-case constructor: context, read port, interpreter,
   * telemetry, MCQ notifier, printer, clock, versioned writer.
   */
  public static CompleteOrderUseCase newInstance(UseCaseContext context,
      CompleteOrderReadPort readPort, CompleteOrderPlanInterpreter planInterpreter,
      CompleteOrderTelemetry telemetry, CompleteOrderMcqNotifier mcqNotifier,
      CompleteOrderPrinter printer, EpochMsClock clock, VersionedWriter versionedWriter) {
    return new CompleteOrderUseCase(context, readPort, planInterpreter, telemetry, mcqNotifier, printer, clock, versionedWriter);
  }
}
