/*
 * Applies an edit request to stored order lines inside one versioned write and answers with the
 * changed lines. execute loads the sender's config, runs editLinesInTransaction inside
 * versionedWriter.write, reloads the order for telemetry, and wraps the outcome in Either, turning
 * any non-cancellation throwable into a repository error. Inside the write, lines sharing the
 * request key are narrowed by lineScope, and the narrowing may rewrite orderLineId.
 * EditLineWorkflow then turns them into a plan. An Apply plan, extended with cross-destination
 * replicas, goes to the plan interpreter, and the scope's changeId becomes the version of the
 * returned lines.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.editline

import android.util.Log
import arrow.core.Either
import arrow.core.left
import arrow.core.right
import it.solvatia.talritec.core.data.sync.VersionedWriteScope
import it.solvatia.talritec.core.data.sync.VersionedWriter
import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderLineStatus
import it.solvatia.talritec.core.models.app.OrdersConfig
import it.solvatia.talritec.core.models.app.StatusConfigType
import it.solvatia.talritec.core.usecase.contracts.UseCaseDomainError
import it.solvatia.talritec.core.usecase.contracts.VersionedBaseUseCase
import it.solvatia.talritec.core.usecase.contracts.messages.orders.EditLineRequest
import it.solvatia.talritec.core.usecase.contracts.messages.orders.EditLineResponse
import it.solvatia.talritec.core.usecase.contracts.messages.orders.EditLineScope
import java.util.concurrent.CancellationException
import javax.inject.Inject

class EditLineUseCase @Inject constructor(
    private val readPort: EditLineReadPort,
    private val configProvider: EditLineConfigProvider,
    private val telemetry: EditLineTelemetry,
    private val planInterpreter: EditLinePlanInterpreter,
    versionedWriter: VersionedWriter,
) : VersionedBaseUseCase<EditLineRequest, EditLineResponse>(versionedWriter = versionedWriter) {

    /**
     * Telemetry sees the request before the config load, so a failed load still leaves a request
     * record before the error is mapped.
     */
    override suspend fun execute(params: EditLineRequest): Either<UseCaseDomainError, EditLineResponse> = try {
        telemetry.onRequest(params)

        val config = configProvider.load(params.senderId)

        // The lambda runs with the VersionedWriteScope as receiver and passes it on as scope, so
        // every read and the plan application happen within the same write.
        val editResult = versionedWriter.write {
            editLinesInTransaction(
                scope = this,
                params = params,
                statusConfigType = config.statusConfigType,
                isRemoteSender = config.isRemoteSender,
                blockAfterCompletion = config.blockAfterCompletion,
                ordersConfig = config.ordersConfig,
            )
        }

        // This reload runs after the write block has returned, so it sees the persisted order;
        // only when the order is not found does it fall back to the orderBase taken from the plan.
        val basePayloadOrder = readPort.loadOrderWithLinesById(params.orderId) ?: editResult.orderBase
        telemetry.onPostEdit(params.orderId, basePayloadOrder)

        telemetry.onStory(params, basePayloadOrder, config, editResult)

        EditLineResponse(
            lines = editResult.updatedLines,
            senderId = params.senderId,
            skipAutoPrint = params.skipAutoPrint,
            printStateOnly = params.printStateOnly,
            replicaDestinationIds = editResult.replicaDestinationIds,
        ).right()
    } catch (error: Throwable) {
        // Coroutine cancellation is rethrown so it propagates as cancellation instead of being
        // reported as a RepositoryErrorUseCase.
        if (error is CancellationException) throw error
        UseCaseDomainError.RepositoryErrorUseCase(error).left()
    }

    private suspend fun editLinesInTransaction(
        scope: VersionedWriteScope,
        params: EditLineRequest,
        statusConfigType: StatusConfigType,
        isRemoteSender: Boolean,
        blockAfterCompletion: Boolean,
        ordersConfig: OrdersConfig,
    ): EditTransactionResult {
        // The key is session id, creation time and external id, so the result can hold lines from
        // several orders, for example one per destination.
        val keyedOriginalLines = readPort.loadLinesByKey(
            sessionUniqueId = params.sessionUniqueId,
            creationEpochMs = params.creationDateTime,
            externalId = params.externalId,
        )
        // Scoping comes first because withReplicaPrintCount only acts when scoping left exactly
        // one line.
        val scoped = forScope(keyedOriginalLines, params)
        val originalLines = withReplicaPrintCount(keyedOriginalLines, scoped)
        telemetry.onTargetLines(originalLines)

        val preTypedUpdateOrder = readPort.loadOrderSnapshotForKey(
            orderId = params.orderId,
            sessionUniqueId = params.sessionUniqueId,
            creationEpochMs = params.creationDateTime,
        )

        // The order currently stored under orderId takes precedence, and the order inside the key
        // snapshot is used only when that lookup returns null.
        val orderForPolicy = readPort.loadOrderById(params.orderId) ?: preTypedUpdateOrder?.order
        Log.v(
            "KM.EditLine[Ser]",
            "SCOPE scope=${params.lineScope} requestedLine=${params.orderLineId} " +
                "keyed=${keyedOriginalLines.map { it.id }} scoped=${originalLines.map { it.id }} " +
                "effectiveLine=${scoped.params.orderLineId}",
        )
        val plan = EditLineWorkflow.plan(
            EditLineWorkflow.Input(
                params = scoped.params,
                storedLines = originalLines,
                statusConfigType = statusConfigType,
                blockAfterCompletion = blockAfterCompletion,
                isRemoteSender = isRemoteSender,
                orderSnapshotForKey = preTypedUpdateOrder,
                orderById = orderForPolicy,
                ordersConfig = ordersConfig,
            )
        )

        // A Noop plan returns before scope.applyPlan, so nothing is written, no replicas are
        // computed and printing is marked as not allowed.
        val applyPlan = when (plan) {
            is EditLinePlan.Noop -> {
                return EditTransactionResult(
                    updatedLines = emptyList(),
                    orderBase = plan.orderBase,
                    printPayloadLines = emptyList(),
                    printAllowedByBusiness = false,
                )
            }
            is EditLinePlan.Apply -> plan
        }
        // Replicas are searched among all keyed lines rather than the scoped ones, because in
        // EXACT_LINE scope the siblings on other destinations were filtered out.
        val replicaMap = crossDestinationReplicas(
            keyedLines = keyedOriginalLines,
            params = scoped.params,
            lineMutations = applyPlan.lineMutations,
        )
        // Any replicaMutations already on the plan are replaced by the computed replicas, so the
        // interpreter writes the edited lines and the mirrored siblings in one call.
        val planWithReplicas = applyPlan.copy(replicaMutations = replicaMap.values.toList())
        scope.applyPlan(planInterpreter, planWithReplicas, scoped.params)

        return EditTransactionResult(
            updatedLines = applyPlan.lineMutations.map { it.copy(version = scope.changeId) },
            orderBase = applyPlan.orderBase,
            printPayloadLines = applyPlan.printPayloadLines,
            printAllowedByBusiness = applyPlan.printAllowedByBusiness,
            replicaDestinationIds = replicaMap.keys.toList(),
        )
    }

    /**
     * Sostituisce il `printCount` della riga editata col **massimo** fra le righe
     * chiave che sono le uniche della propria destination.
     * No-op se la scope non contiene una sola riga, se non è EXACT_LINE o se è
     * un completamento con stampa custom.
     */
    private suspend fun withReplicaPrintCount(
        keyedLines: List<OrderLine>,
        scoped: ScopedLines,
    ): List<OrderLine> {
        // Example: the exact line has printCount 1, and the keyed lines are one line with count 3
        // on destination A and two lines on B. B is ignored because it has two lines, so the
        // result is max(1, 3) = 3. Lines whose order or destination cannot be resolved are
        // dropped.
        val exact = scoped.lines.singleOrNull() ?: return scoped.lines
        val isExactStatusEdit = scoped.params.lineScope == EditLineScope.EXACT_LINE &&
            !isCustomPrintCompletion(scoped.params)
        if (!isExactStatusEdit) return scoped.lines
        // loadOrderById runs once per distinct order in the key, not once per line.
        val orderIds = keyedLines.map { it.orderId }.distinct()
        val destinationByOrder = orderIds.associateWith { readPort.loadOrderById(it)?.destinationId }
        val bySibling = keyedLines.groupBy { destinationByOrder[it.orderId] }
        val counts = bySibling.filterKeys { it != null }.values.mapNotNull { it.singleOrNull() }
        val unified = maxOf(exact.printCount, counts.maxOfOrNull { it.printCount } ?: 0)
        return listOf(exact.copy(printCount = unified))
    }

    /**
     * Pairs the lines the plan will see with the params it must use, since scoping can replace
     * orderLineId with the resolved line's id.
     */
    private data class ScopedLines(val lines: List<OrderLine>, val params: EditLineRequest)

    private suspend fun forScope(
        keyedLines: List<OrderLine>,
        params: EditLineRequest,
    ): ScopedLines = when (params.lineScope) {
        /**
         * GROUP_BY_KEY edits every keyed line and keeps the request as received.
         */
        EditLineScope.GROUP_BY_KEY -> ScopedLines(keyedLines, params)
        EditLineScope.EXACT_LINE -> if (isCustomPrintCompletion(params)) {
            forCustomPrintCompletionScope(keyedLines, params)
        } else {
            forExactLineScope(keyedLines, params)
        }
    }

    private suspend fun forCustomPrintCompletionScope(
        keyedLines: List<OrderLine>,
        params: EditLineRequest,
    ): ScopedLines {
        // The fallbacks are tried in order: exact id, then the first line whose order's
        // destination is the sender, then the first line already in expectedStatus, then any line.
        // All keyed lines stay in scope; only orderLineId is retargeted. If there are no keyed
        // lines, params stay unchanged.
        val requestedLine = keyedLines.firstOrNull { it.id == params.orderLineId }
            ?: keyedLines.firstOrNull { line ->
                readPort.loadOrderById(line.orderId)?.destinationId == params.senderId
            }
            ?: keyedLines.firstOrNull { it.status == params.expectedStatus }
            ?: keyedLines.firstOrNull()
        val effectiveParams = requestedLine?.let {
            params.copy(orderLineId = it.id)
        } ?: params
        return ScopedLines(keyedLines, effectiveParams)
    }

    /**
     * Risolve la riga per i comandi EXACT_LINE: prima per id, poi l'unica riga il cui
     * ordine ha come destination il `senderId`, infine l'unica riga chiave.
     */
    private suspend fun forExactLineScope(
        keyedLines: List<OrderLine>,
        params: EditLineRequest,
    ): ScopedLines {
        val lineById = keyedLines.firstOrNull { it.id == params.orderLineId }
        // Every keyed line's order is loaded here, even when lineById already matched. If two
        // lines share the sender's destination, singleOrNull yields null and resolution moves to
        // the next rule.
        val lineByDestinationId = keyedLines.filter { line ->
            readPort.loadOrderById(line.orderId)?.destinationId == params.senderId
        }.singleOrNull()
        val singleKeyedLine = keyedLines.singleOrNull()

        // If no rule matches, the plan receives no stored lines while orderLineId keeps its
        // requested value.
        return when {
            lineById != null -> ScopedLines(listOf(lineById), params)
            lineByDestinationId != null -> ScopedLines(
                listOf(lineByDestinationId),
                params.copy(orderLineId = lineByDestinationId.id),
            )
            singleKeyedLine != null -> ScopedLines(
                listOf(singleKeyedLine),
                params.copy(orderLineId = singleKeyedLine.id),
            )
            else -> ScopedLines(emptyList(), params)
        }
    }

    /**
     * Calcola le repliche cross-destination di una riga editata: per ogni altra
     * destination delle righe chiave che ha una sola riga, lo stato della riga
     * editata viene rispecchiato su quella riga. Restituisce, per destination,
     * solo le repliche effettivamente cambiate.
     *
     * Si attiva solo per scope [EditLineScope.EXACT_LINE] con una sola riga
     * mutata e non-customPrint.
     *
     * Best-effort: se destination del fratello o della riga editata non si
     * risolve, la replica viene saltata.
     */
    private suspend fun crossDestinationReplicas(
        keyedLines: List<OrderLine>,
        params: EditLineRequest,
        lineMutations: List<OrderLine>,
    ): Map<Int, OrderLine> {
        // This is the same guard as in withReplicaPrintCount, so replicas and print-count
        // unification apply to exactly the same requests.
        val isExactStatusEdit = params.lineScope == EditLineScope.EXACT_LINE &&
            !isCustomPrintCompletion(params)
        if (!isExactStatusEdit) return emptyMap()
        val editedLine = lineMutations.singleOrNull() ?: return emptyMap()

        val keyedOrderIds = keyedLines.map { it.orderId }.distinct()
        val destinationByOrder = keyedOrderIds.associateWith { readPort.loadOrderById(it)?.destinationId }
        // If the edited line's order has no resolvable destination, no sibling can be compared, so
        // no replicas are produced.
        val editedDestination = destinationByOrder[editedLine.orderId] ?: return emptyMap()
        // Example: the edited L1 is on A, L2 is on B, and L3 and L4 are on C. Only L2 is mirrored,
        // because C has two lines. L2 is kept only if mirroring changed it. filterKeys has already
        // removed null keys, so checkNotNull does not throw.
        return keyedLines
            .filter { it.id != editedLine.id }
            .groupBy { destinationByOrder[it.orderId] }
            .filterKeys { it != null && it != editedDestination }
            .mapNotNull { (destination, lines) ->
                lines.singleOrNull()
                    ?.let { sibling -> EditLineRules.mirrorLineState(sibling, editedLine) }
                    ?.takeIf { it != lines.single() }
                    ?.let { mirrored -> checkNotNull(destination) to mirrored }
            }
            .toMap()
            .also { replicas ->
                if (replicas.isNotEmpty()) {
                    // Logged only when at least one replica changed, to keep the verbose log
                    // limited to edits that spread to other destinations.
                    Log.v(
                        "KM.EditLine[Ser]",
                        "REPLICAS line=${params.orderLineId} replicas=${replicas.values.map { it.id }}",
                    )
                }
            }
    }

    /**
     * A completion counts as custom print only when all four flags hold: a full edit rather than
     * print state only, target COMPLETED, print count incremented and auto-print skipped.
     */
    private fun isCustomPrintCompletion(params: EditLineRequest): Boolean =
        !params.printStateOnly &&
            params.targetStatus == OrderLineStatus.COMPLETED &&
            params.incrementPrintCount &&
            params.skipAutoPrint
}
