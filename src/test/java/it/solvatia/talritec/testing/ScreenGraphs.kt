/*
 * Builds the server-mode Orders and Messages ViewModels by hand from a ServerGraph, adds the two
 * preference stores those screens need that Stores lacks, and offers a polled reader for store
 * flows. Each builder makes new instances on every call.
 */
package it.solvatia.talritec.testing

import it.solvatia.talritec.core.common.network.di.DispatchersModule
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import it.solvatia.talritec.core.data.repository.preferences.TargetConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.infrastructure.NotificationSoundConfigRepositoryImpl
import it.solvatia.talritec.core.data.repository.preferences.infrastructure.TargetConfigRepositoryImpl
import it.solvatia.talritec.core.datastore.NotificationSoundConfigDataSource
import it.solvatia.talritec.core.datastore.NotificationSoundConfigSerializer
import it.solvatia.talritec.core.datastore.TargetModeFilterDataSource
import it.solvatia.talritec.core.datastore.TargetModeFilterSerializer
import it.solvatia.talritec.core.datastore.di.DatastoreModule
import it.solvatia.talritec.core.notifications.SystemTrayNotifier
import it.solvatia.talritec.core.orchestrator.contracts.RequestWaiterCallUseCase
import it.solvatia.talritec.core.usecase.client.messages.orders.logical.InMemoryLogicalOrderSummaryStore
import it.solvatia.talritec.core.usecase.client.messages.printers.CustomPrintSelectedOrderLinesUseCase
import it.solvatia.talritec.core.usecase.client.messages.printers.PrintSelectedOrderLinesUseCase
import it.solvatia.talritec.core.usecase.client.messages.printers.PrintUiOrderWithLinesUseCase
import it.solvatia.talritec.core.usecase.server.messages.orders.GetObservablePendingOrdersUseCase
import it.solvatia.talritec.features.messages.MessagesViewModel
import it.solvatia.talritec.features.orders.OrdersViewModel
import it.solvatia.talritec.features.orders.checklist.ChecklistPrintDelegate
import it.solvatia.talritec.features.orders.notifications.OrderNotifier

/** Latest value of a store's flow, read anew off the main thread every few ms, so UI waits never block on a read. */
fun <T> Stores.watch(flow: Flow<T>): () -> T? {
    // Stays null until the first read finishes, so callers must allow for null before the store
    // has emitted.
    val last = AtomicReference<T?>(null)
    // Each call starts its own endless loop on appScope, which stops only when the scope is
    // cancelled, as Stores.close does. Reading first() again every 20 ms keeps the value current
    // without holding a collector open.
    appScope.launch(Dispatchers.IO) { while (true) { last.set(flow.first()); delay(20) } }
    // The returned getter never suspends, so a UI wait can poll it freely.
    return last::get
}

/** The stores DatastoreModule gives the screens besides those Stores builds. */
fun Stores.notificationSound() = NotificationSoundConfigRepositoryImpl(NotificationSoundConfigDataSource(
    DatastoreModule.provideNotificationSoundConfigDataStore(context, DispatchersModule.providesIODispatcher(), appScope, NotificationSoundConfigSerializer())))

/**
 * Like notificationSound, each call makes a new repository over a new DataStore created with the
 * graph's appScope, and returns it as the TargetConfigRepository interface.
 */
fun Stores.targets(): TargetConfigRepository = TargetConfigRepositoryImpl(TargetModeFilterDataSource(
    DatastoreModule.provideTargetModeFilterDataStore(context, DispatchersModule.providesIODispatcher(), appScope, TargetModeFilterSerializer())))

/** OrdersViewModel and MessagesViewModel as Hilt builds them in server mode. */
fun ServerGraph.ordersViewModel() = OrdersViewModel(
    GetObservablePendingOrdersUseCase(orders), notificationSound(), OrderNotifier(context, SystemTrayNotifier(context)), mediator,
    destIds, useCases.setOrderLinesReadOnlyUseCase, targets(), network, orderConfig, ui, status, operability,
    ChecklistPrintDelegate(
        CustomPrintSelectedOrderLinesUseCase(
            PrintSelectedOrderLinesUseCase(printerConfig, PrintUiOrderWithLinesUseCase(printerConfig, printer, appConfig, lines, orders, writer, context)),
            printerConfig
        ), mediator, network, appConfig
    ),
    InMemoryLogicalOrderSummaryStore(), categories, sink, RequestWaiterCallUseCase(mediator, network), waiter,
)

/**
 * Takes the observable plain-message use case from the same useCases bundle that the mediator's
 * handlers use, so both work on one messages repository.
 */
fun ServerGraph.messagesViewModel() = MessagesViewModel(useCases.getObservablePlainMessagesUseCase, mediator, network)
