/*
 * Manages the checklist print view's state and what follows a custom print of chosen order lines.
 * A caller attaches a coroutine scope, then passes ChecklistAction values into onAction. Open and
 * Dismiss set or clear the order shown in the print view, while PrintSelected launches the print
 * use case in that scope. On a Sent result the printed line ids are recorded locally and a
 * snackbar effect is emitted. Print-state and completion commands then go through the mediator,
 * and the view is closed. Failures reach the UI only as snackbar effects.
 */
package it.solvatia.talritec.features.orders.checklist

import android.util.Log
import arrow.core.Either
import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.common.os.getNow
import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository
import it.solvatia.talritec.core.designsystem.settings.UiText
import it.solvatia.talritec.core.models.OrderLineStatus
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.orchestrator.contracts.Mediator
import it.solvatia.talritec.core.orchestrator.contracts.commands.EditLineCommand
import it.solvatia.talritec.core.orchestrator.contracts.di.defaultDestinations
import it.solvatia.talritec.core.usecase.client.messages.printers.CustomPrintSelectedOrderLinesResult
import it.solvatia.talritec.core.usecase.client.messages.printers.CustomPrintSelectedOrderLinesUseCase
import it.solvatia.talritec.core.usecase.contracts.messages.orders.EditLineRequest
import it.solvatia.talritec.core.usecase.contracts.messages.orders.EditLineScope
import it.solvatia.talritec.core.usecase.contracts.messages.printers.PrintSelectedOrderLinesRequest
import it.solvatia.talritec.core.usecase.contracts.messages.printers.PrintSelectedOrderLinesResult
import it.solvatia.talritec.features.orders.R
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ChecklistPrintDelegate @Inject constructor(
    private val customPrintSelectedOrderLinesUseCase: CustomPrintSelectedOrderLinesUseCase,
    private val mediator: Mediator,
    private val networkConfigRepository: NetworkConfigRepository,
    private val appConfigRepository: AppConfigRepository
) {
    /**
     * Must be set through attachScope before any PrintSelected action; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var scope: CoroutineScope
        private set

    /**
     * Non-null while the print view is open; Open sets it, while Dismiss and a Sent print result
     * clear it.
     */
    private val _printViewOrder = MutableStateFlow<OrderWithLines?>(null)
    val printViewOrder: StateFlow<OrderWithLines?> = _printViewOrder.asStateFlow()

    /**
     * Only ever grows: each Sent result adds its ids, and nothing here removes them.
     */
    private val _locallyPrintedLineIds = MutableStateFlow<Set<Int>>(emptySet())
    val locallyPrintedLineIds: StateFlow<Set<Int>> = _locallyPrintedLineIds.asStateFlow()

    /**
     * Has no replay and no buffer, so an effect emitted while nothing collects is dropped, and
     * with a collector emit suspends until the effect is taken.
     */
    private val _effects = MutableSharedFlow<ChecklistEffect>()
    val effects: SharedFlow<ChecklistEffect> = _effects.asSharedFlow()

    fun attachScope(coroutineScope: CoroutineScope) {
        scope = coroutineScope
    }

    /**
     * Returns Unit for Open and Dismiss and the launched Job for PrintSelected, which is why the
     * return type is Any.
     */
    fun onAction(action: ChecklistAction): Any = when (action) {
        is ChecklistAction.Open -> { _printViewOrder.value = action.order }
        is ChecklistAction.Dismiss -> { _printViewOrder.value = null }
        is ChecklistAction.PrintSelected -> handlePrintSelected(action)
    }

    private fun handlePrintSelected(action: ChecklistAction.PrintSelected): Job =
        scope.launch {
            when (val either = customPrintSelectedOrderLinesUseCase.execute(
                PrintSelectedOrderLinesRequest(
                    orderWithLines = action.order,
                    selectedLineIds = action.selectedLineIds
                )
            )) {
                is Either.Left -> {
                    // A Left from the use case means the print request itself failed, so no local
                    // state changes and the view stays open.
                    _effects.emit(ChecklistEffect.ShowSnackbar(UiText.Res(R.string.orders_snackbar_command_not_sent)))
                }

                is Either.Right -> {
                    handlePrintResult(either.value, action.order)
                }
            }
        }

    private suspend fun handlePrintResult(
        result: CustomPrintSelectedOrderLinesResult,
        order: OrderWithLines
    ) {
        when (val printResult = result.printResult) {
            is PrintSelectedOrderLinesResult.InvalidPrinterIp -> {
                _effects.emit(ChecklistEffect.ShowSnackbar(UiText.Res(R.string.orders_snackbar_print_invalid_printer_ip)))
            }

            is PrintSelectedOrderLinesResult.EmptySelection -> {
                _effects.emit(ChecklistEffect.ShowSnackbar(UiText.Res(R.string.orders_snackbar_no_rows_selected)))
            }

            is PrintSelectedOrderLinesResult.Sent -> {
                // Set union: printing ids [3, 7] when 3 is already present yields {3, 7}, and the
                // StateFlow emits only because the set changed.
                _locallyPrintedLineIds.value += printResult.printedLineIds.toSet()
                _effects.emit(
                    ChecklistEffect.ShowSnackbar(
                        UiText.Res(R.string.orders_snackbar_print_sent, listOf(printResult.printedLineCount))
                    )
                )
                // Runs before completion; if it stops early on a failed dispatch, completion still
                // runs, because its return only leaves that method.
                dispatchPrintedState(order, printResult.printedLineIds)
                dispatchCompletionForPrintedLines(result)
                // Cleared only after both dispatch loops finish, so the view stays open while
                // commands are in flight.
                _printViewOrder.value = null
            }
        }
    }

    // Marks the printed lines as viewed/printed on the server; skipped when running as the server itself.
    private suspend fun dispatchPrintedState(order: OrderWithLines, printedLineIds: List<Int>) {
        // first() reads the current config once instead of observing later changes.
        val appConfig = appConfigRepository.appConfig.first()
        if (appConfig.appMode == ApplicationMode.SERVER) return

        val networkConfig = networkConfigRepository.networkConfig.first()
        val destinationId = networkConfig.destinationId
        // One timestamp is shared by every line in this batch.
        val nowMillis = getNow().toEpochMilliseconds()
        for (line in order.lines.filter { printedLineIds.contains(it.id) }) {
            // Target equals expected status and printStateOnly is set, so the request changes
            // print bookkeeping rather than the line status; each line gets a fresh operationId.
            val command = EditLineRequest(
                orderId = line.orderId,
                orderLineId = line.id,
                externalId = line.externalId,
                sessionUniqueId = line.sessionUniqueId,
                creationDateTime = line.creationDateTime.toEpochMilliseconds(),
                senderId = destinationId,
                expectedStatus = line.status,
                lineScope = EditLineScope.EXACT_LINE,
                targetStatus = line.status,
                printStateOnly = true,
                incrementPrintCount = true,
                skipAutoPrint = true,
                printedAtEpochMs = nowMillis,
                operationId = UUID.randomUUID().toString()
            )
            // The first failed dispatch shows a snackbar and stops the loop, so later lines get no
            // command.
            if (mediator.dispatch(EditLineCommand(command, destinationIds = defaultDestinations)).isLeft()) {
                Log.w(TAG, "Printed-state dispatch failed order=${line.orderId} line=${line.id}")
                _effects.emit(ChecklistEffect.ShowSnackbar(UiText.Res(R.string.orders_snackbar_command_not_sent)))
                return
            }
        }
    }

    /**
     * Unlike the printed-state pass, this one runs in every application mode and works from
     * result.linesToComplete, which the use case supplies.
     */
    private suspend fun dispatchCompletionForPrintedLines(result: CustomPrintSelectedOrderLinesResult) {
        val networkConfig = networkConfigRepository.networkConfig.first()
        val destinationId = networkConfig.destinationId
        for (line in result.linesToComplete) {
            Log.v(
                TAG,
                "Custom print completion dispatch order=${line.orderId} line=${line.id} ext=${line.externalId} session=${line.sessionUniqueId} created=${line.creationDateTime.toEpochMilliseconds()} sender=$destinationId expected=${line.status} target=${OrderLineStatus.COMPLETED}"
            )
            // Moves each line from its current status to COMPLETED, with no printStateOnly or
            // operationId passed.
            val command = EditLineRequest(
                orderId = line.orderId,
                orderLineId = line.id,
                externalId = line.externalId,
                sessionUniqueId = line.sessionUniqueId,
                creationDateTime = line.creationDateTime.toEpochMilliseconds(),
                senderId = destinationId,
                expectedStatus = line.status,
                lineScope = EditLineScope.EXACT_LINE,
                targetStatus = OrderLineStatus.COMPLETED,
                incrementPrintCount = true,
                skipAutoPrint = true
            )
            if (mediator.dispatch(
                    EditLineCommand(
                        command,
                        destinationIds = defaultDestinations
                    )
                ).isLeft()
            ) {
                Log.w(
                    TAG,
                    "Custom print completion dispatch failed order=${line.orderId} line=${line.id}"
                )
                _effects.emit(ChecklistEffect.ShowSnackbar(UiText.Res(R.string.orders_snackbar_command_not_sent)))
                // Same stop-on-first-failure rule as the printed-state loop, so lines after a
                // failed one are not completed.
                return
            } else {
                Log.v(TAG, "Custom print completion dispatch sent order=${line.orderId} line=${line.id}")
            }
        }
    }

    private companion object {
        /**
         * Log tag shared by every message in this class.
         */
        private const val TAG = "KM.ChecklistPrint"
    }
}
