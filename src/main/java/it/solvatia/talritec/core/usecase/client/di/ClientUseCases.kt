/*
 * Bundles eighteen use case instances into one value, so code that needs several of them can take
 * a single object instead of eighteen separate parameters. It holds no logic and calls none of the
 * use cases; each property is a read-only reference fixed when the object is built.
 */
package it.solvatia.talritec.core.usecase.client.di

import it.solvatia.talritec.core.usecase.client.messages.config.GetObservableSharedConfigUseCase
import it.solvatia.talritec.core.usecase.client.messages.config.UpsertSharedConfigUseCase
import it.solvatia.talritec.core.usecase.client.messages.environment.InitializeEnvironmentUseCase
import it.solvatia.talritec.core.usecase.client.messages.notifications.plain.MarkAsReadUseCase
import it.solvatia.talritec.core.usecase.client.messages.notifications.plain.NewPlainMessageUseCase
import it.solvatia.talritec.core.usecase.client.messages.orders.CompleteOrderUseCase
import it.solvatia.talritec.core.usecase.client.messages.orders.EditOrderLineSequenceUseCase
import it.solvatia.talritec.core.usecase.client.messages.orders.ModifyOrderUseCase
import it.solvatia.talritec.core.usecase.client.messages.orders.NewOrderUseCase
import it.solvatia.talritec.core.usecase.client.messages.orders.RecoverCompletedOrderUseCase
import it.solvatia.talritec.core.usecase.client.messages.orders.StepSequenceUseCase
import it.solvatia.talritec.core.usecase.client.messages.orders.editline.EditLineUseCase
import it.solvatia.talritec.core.usecase.client.messages.orders.logical.ApplyLogicalOrderSummaryUseCase
import it.solvatia.talritec.core.usecase.client.messages.printers.PrintCompleteOrderUseCase
import it.solvatia.talritec.core.usecase.client.messages.printers.PrintRequestedOrderWithLinesUseCase
import it.solvatia.talritec.core.usecase.client.messages.printers.PrintSelectedOrderLinesUseCase
import it.solvatia.talritec.core.usecase.client.messages.printers.PrintUiOrderWithLinesUseCase
import it.solvatia.talritec.core.usecase.client.messages.sync.SyncOrdersUseCase

/**
 * Every parameter is non-null and has no default, so each construction must supply all eighteen,
 * and named arguments avoid swapping two positional ones of different types. Because it is a data
 * class, equals, hashCode, toString, copy and component1 to component18 are generated over all
 * eighteen properties. Equality therefore depends on each use case's own equals, and copy can
 * replace one use case while keeping the rest.
 */
data class ClientUseCases(
    val initializeEnvUseCase: InitializeEnvironmentUseCase,
    val newOrderUseCase: NewOrderUseCase,
    val newPlainMessageUseCase: NewPlainMessageUseCase,
    val modifyOrderUseCase: ModifyOrderUseCase,
    val editLineUseCase: EditLineUseCase,
    val completeOrderUseCase: CompleteOrderUseCase,
    val stepSequenceUseCase: StepSequenceUseCase,
    val recoverCompletedOrderUseCase: RecoverCompletedOrderUseCase,
    val markAsReadUseCase: MarkAsReadUseCase,
    val upsertSharedConfigUseCase: UpsertSharedConfigUseCase,
    val getObservableSharedConfigUseCase: GetObservableSharedConfigUseCase,
    val printCompleteOrderUseCase: PrintCompleteOrderUseCase,
    val printRequestedOrderWithLinesUseCase: PrintRequestedOrderWithLinesUseCase,
    val printSelectedOrderLinesUseCase: PrintSelectedOrderLinesUseCase,
    val printUiOrderWithLinesUseCase: PrintUiOrderWithLinesUseCase,
    val editOrderLineSequenceUseCase: EditOrderLineSequenceUseCase,
    val applyLogicalOrderSummaryUseCase: ApplyLogicalOrderSummaryUseCase,
    val syncOrdersUseCase: SyncOrdersUseCase,
)
