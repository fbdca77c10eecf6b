/*
 * Bundles thirty-two server use case objects into one value that a caller builds once and then
 * reads from. They cover orders, destinations, plain messages, totals, shared configuration,
 * statistics, printing, order sessions and sync. The code holds no logic or mutable state of its
 * own: each use case is a read-only constructor property, so control passes straight from whoever
 * holds the bundle to the chosen use case. Every parameter is non-null and has no default, so
 * construction needs an instance for each one, and nothing here fixes an order for calling the use
 * cases.
 */
package it.solvatia.talritec.core.usecase.server.di

import it.solvatia.talritec.core.usecase.server.messages.config.GetObservableSharedConfigUseCase
import it.solvatia.talritec.core.usecase.server.messages.config.GetSharedConfigUseCase
import it.solvatia.talritec.core.usecase.server.messages.config.UpsertSharedConfigUseCase
import it.solvatia.talritec.core.usecase.server.messages.destinations.GetCurrentDestinationIdUseCase
import it.solvatia.talritec.core.usecase.server.messages.destinations.GetCurrentDestinationIdsUseCase
import it.solvatia.talritec.core.usecase.server.messages.destinations.GetDestinationsUseCase
import it.solvatia.talritec.core.usecase.server.messages.destinations.GetObservableDestinationsUseCase
import it.solvatia.talritec.core.usecase.server.messages.destinations.GetServerDestinationUseCase
import it.solvatia.talritec.core.usecase.server.messages.environment.InitializeEnvironmentUseCase
import it.solvatia.talritec.core.usecase.server.messages.notifications.plain.GetObservablePlainMessagesUseCase
import it.solvatia.talritec.core.usecase.server.messages.notifications.plain.GetPlainMessagesUseCase
import it.solvatia.talritec.core.usecase.server.messages.notifications.plain.MarkAsReadUseCase
import it.solvatia.talritec.core.usecase.server.messages.notifications.plain.NewPlainMessageUseCase
import it.solvatia.talritec.core.usecase.server.messages.orders.EditOrderLineSequenceUseCase
import it.solvatia.talritec.core.usecase.server.messages.orders.GetObservableOrdersUseCase
import it.solvatia.talritec.core.usecase.server.messages.orders.GetObservablePickUpOrdersUseCase
import it.solvatia.talritec.core.usecase.server.messages.orders.GetOrdersUseCase
import it.solvatia.talritec.core.usecase.server.messages.orders.GetPendingOrdersUseCase
import it.solvatia.talritec.core.usecase.server.messages.orders.ModifyOrderUseCase
import it.solvatia.talritec.core.usecase.server.messages.orders.RecoverCompletedOrderUseCase
import it.solvatia.talritec.core.usecase.server.messages.orders.SetOrderLinesReadOnlyUseCase
import it.solvatia.talritec.core.usecase.server.messages.orders.StepSequenceUseCase
import it.solvatia.talritec.core.usecase.server.messages.orders.completeorder.CompleteOrderUseCase
import it.solvatia.talritec.core.usecase.server.messages.orders.editline.EditLineUseCase
import it.solvatia.talritec.core.usecase.server.messages.orders.neworder.NewOrderUseCase
import it.solvatia.talritec.core.usecase.server.messages.printers.PrintCompleteOrderUseCase
import it.solvatia.talritec.core.usecase.server.messages.printers.PrintRequestedOrderWithLinesUseCase
import it.solvatia.talritec.core.usecase.server.messages.session.GetOrderSessionStatusUseCase
import it.solvatia.talritec.core.usecase.server.messages.statistics.GetStatisticsUseCase
import it.solvatia.talritec.core.usecase.server.messages.sync.SyncOrdersUseCase
import it.solvatia.talritec.core.usecase.server.messages.totals.GetObservableTotalsUseCase
import it.solvatia.talritec.core.usecase.server.messages.totals.GetTotalsUseCase

/**
 * As a data class, its equals, hashCode and toString go through all thirty-two properties in
 * declaration order and defer to each use case's own implementation. Its copy builds a new holder
 * that keeps the same use case instances except those passed as arguments. Destructuring uses
 * componentN in the same order, so inserting or reordering parameters shifts both positional
 * constructor calls and component numbers. The property getCurrentDestinationsUseCase has type
 * GetCurrentDestinationIdUseCase, while GetCurrentDestinationIdsUseCase is held by
 * getCurrentDestinationIdsUseCase. These are distinct types, so pick by type rather than by
 * property name.
 */
data class ServerUseCases(
    val initializeEnvUseCase: InitializeEnvironmentUseCase,
    val newOrderUseCase: NewOrderUseCase,
    val getOrdersUseCase: GetOrdersUseCase,
    val getPendingOrdersUseCase: GetPendingOrdersUseCase,
    val getObservableOrdersUseCase: GetObservableOrdersUseCase,
    val completeOrderUseCase: CompleteOrderUseCase,
    val editLineUseCase: EditLineUseCase,
    val stepSequenceUseCase: StepSequenceUseCase,
    val getDestinationsUseCase: GetDestinationsUseCase,
    val getObservableDestinationsUseCase: GetObservableDestinationsUseCase,
    val newPlainMessageUseCase: NewPlainMessageUseCase,
    val getPlainMessagesUseCase: GetPlainMessagesUseCase,
    val getObservablePlainMessagesUseCase: GetObservablePlainMessagesUseCase,
    val getTotalsUseCase: GetTotalsUseCase,
    val getObservableTotalsUseCase: GetObservableTotalsUseCase,
    val modifyOrderUseCase: ModifyOrderUseCase,
    val getStatisticsUseCase: GetStatisticsUseCase,
    val recoverCompletedOrderUseCase: RecoverCompletedOrderUseCase,
    val markAsReadUseCase: MarkAsReadUseCase,
    val upsertSharedConfigUseCase: UpsertSharedConfigUseCase,
    val getSharedConfigUseCase: GetSharedConfigUseCase,
    val getObservableSharedConfigUseCase: GetObservableSharedConfigUseCase,
    val getServerDestinationUseCase: GetServerDestinationUseCase,
    val getCurrentDestinationsUseCase: GetCurrentDestinationIdUseCase,
    val setOrderLinesReadOnlyUseCase: SetOrderLinesReadOnlyUseCase,
    val getCurrentDestinationIdsUseCase: GetCurrentDestinationIdsUseCase,
    val getOrderSessionStatusUseCase: GetOrderSessionStatusUseCase,
    val getObservablePickUpOrdersUseCase: GetObservablePickUpOrdersUseCase,
    val printCompleteOrderUseCase: PrintCompleteOrderUseCase,
    val printRequestedOrderWithLinesUseCase: PrintRequestedOrderWithLinesUseCase,
    val editOrderLineSequenceUseCase: EditOrderLineSequenceUseCase,
    val syncOrdersUseCase: SyncOrdersUseCase
)
