package it.solvatia.talritec.core.usecase.server.messages.orders.editline

import it.solvatia.talritec.core.models.OrderLine
import it.solvatia.talritec.core.models.OrderLineStatus
import it.solvatia.talritec.core.models.OrderWithLines
import it.solvatia.talritec.core.models.app.StatusConfigType
import it.solvatia.talritec.core.models.nextDefaultStatus
import it.solvatia.talritec.core.models.nextWithAdvanceManagement
import it.solvatia.talritec.core.models.nextWithDefaultManagement
import it.solvatia.talritec.core.usecase.contracts.messages.orders.EditLineRequest
import it.solvatia.talritec.core.usecase.policy.DefaultCompletionRules

/**
 * Pure policy rules for [EditLineUseCase].
 *
 * All methods are stateless functions with no Android dependencies.
 *
 * ## Rules
 * 1. [groupKey] — deduplication key for concurrent edits
 * 2. [validatePreconditions] — the clicked line exists and is in the expected status
 * 3. [stageLines] — applies the target status to the clicked line and its siblings
 * 4. [mirrorLineState] — copies status, lifecycle dates and print count onto a replica
 * 5. [mergePreview] — builds the in-memory preview of the order
 * 6. [productiveCounts] — productive line counts of the preview
 */
object EditLineRules {

    /**
     * Deduplication key: session unique id and external id of the request.
     */
    fun groupKey(params: EditLineRequest): String =
        "${params.sessionUniqueId}:${params.externalId}"

    /**
     * Returns false when the clicked line is not among [lines].
     *
     * For `printStateOnly` requests the line only has to exist; otherwise
     * its current status must still be the `expectedStatus` of the request.
     */
    fun validatePreconditions(
        lines: List<OrderLine>,
        params: EditLineRequest
    ): Boolean {
        // A missing line fails the check even for print-only requests.
        val line = lines.firstOrNull { it.id == params.orderLineId } ?: return false
        // Print-only requests skip the status check because they never change the status.
        if (params.printStateOnly) return true
        return line.status == params.expectedStatus
    }

    // ── Sibling staging ───────────────────────────────────────────────────────

    /**
     * Stages every line of the group towards the target status, which is either
     * [requestedTargetStatus] or the next status of the clicked line.
     */
    fun stageLines(
        lines: List<OrderLine>,
        clickedLineId: Int,
        statusConfigType: StatusConfigType,
        blockAfterCompletion: Boolean,
        requestedTargetStatus: OrderLineStatus? = null,
        incrementPrintCount: Boolean = false,
        printStateOnly: Boolean = false,
        printedAtEpochMs: Long? = null
    ): StagingResult {
        // No lines means nothing to stage, and no line counts as newly completed.
        if (lines.isEmpty()) return StagingResult(emptyList(), emptySet())
        // The clicked line may be absent; the target then comes only from requestedTargetStatus.
        val clicked = lines.firstOrNull { it.id == clickedLineId }
        // The target is resolved once from the clicked line, so every sibling moves to the same
        // status rather than its own next step.
        val options = StageOptions(
            clickedLineId,
            blockAfterCompletion,
            resolveTargetStatus(clicked, statusConfigType, requestedTargetStatus),
            incrementPrintCount,
            printStateOnly,
            printedAtEpochMs
        )
        val newlyCompletedIds = mutableSetOf<Int>()
        val stagedLines = lines.map { line ->
            val staged = stageLine(line, options)
            // Only real transitions count: a line already COMPLETED, or one blocked from moving,
            // is not reported again.
            if (staged.status == OrderLineStatus.COMPLETED && line.status != OrderLineStatus.COMPLETED) {
                newlyCompletedIds.add(staged.id)
            }
            staged
        }
        return StagingResult(stagedLines, newlyCompletedIds)
    }

    /**
     * An explicit requested status wins; with neither it nor a clicked line the target is null and
     * every line keeps its status.
     */
    private fun resolveTargetStatus(
        clicked: OrderLine?,
        statusConfigType: StatusConfigType,
        requestedTargetStatus: OrderLineStatus?
    ): OrderLineStatus? = requestedTargetStatus ?: clicked?.status?.next(statusConfigType)

    /**
     * Each config type maps to its own transition function, so the same status can advance
     * differently per config.
     */
    private fun OrderLineStatus.next(statusConfigType: StatusConfigType) = when (statusConfigType) {
        StatusConfigType.BASIC -> nextDefaultStatus()
        StatusConfigType.ADVANCED -> nextWithDefaultManagement()
        StatusConfigType.PRO -> nextWithAdvanceManagement()
    }

    /**
     * Copies status, production and completion dates from [edited] onto [replica],
     * keeping the higher print count of the two.
     */
    fun mirrorLineState(replica: OrderLine, edited: OrderLine): OrderLine = replica.copy(
        status = edited.status,
        productionDateTime = edited.productionDateTime,
        completionDateTime = edited.completionDateTime,
        printCount = maxOf(replica.printCount, edited.printCount)
    )

    /**
     * Result of staging all lines in a session group.
     *
     * @property stagedLines lines with the final status applied and
     *   timestamps already assigned.
     * @property newlyCompletedIds line ids that transition from any non-COMPLETED
     *   status to COMPLETED in the same staging.
     */
    data class StagingResult(
        val stagedLines: List<OrderLine>,
        val newlyCompletedIds: Set<Int>
    )

    // ── Order merge ───────────────────────────────────────────────────────────

    /**
     * Pure function: merges staged line state into the loaded order header.
     *
     * Only `lines` is replaced.
     */
    fun mergePreview(
        base: OrderWithLines?,
        stagedLines: List<OrderLine>
    ): OrderWithLines? {
        // No loaded order means no preview, not an empty one.
        if (base == null) return null
        // Lines keep the order of the base order; staged lines whose id is not in the base are
        // dropped, and unmatched base lines stay as they are.
        val merged = base.lines.map { line ->
            stagedLines.firstOrNull { it.id == line.id } ?: line
        }
        return base.copy(lines = merged)
    }

    // ── Telemetry helpers ─────────────────────────────────────────────────────

    /**
     * Returns three diagnostic counts from the in-memory preview order:
     * [openProd], [openProdAfterPreview], [linesClosed], plus whether all
     * productive lines are closed.
     */
    fun productiveCounts(preview: OrderWithLines?): ProductiveCounts {
        // A missing preview gives -1 for all three counts, which keeps it apart from a real zero.
        val openProd = preview?.lines?.count { DefaultCompletionRules.isProductive(it) } ?: -1
        val openProdAfterPreview = preview?.lines
            ?.count { DefaultCompletionRules.isProductive(it) && !DefaultCompletionRules.isClosed(it) } ?: -1
        val linesClosed = preview?.lines
            ?.count { DefaultCompletionRules.isProductive(it) && DefaultCompletionRules.isClosed(it) } ?: -1
        // With no preview both sides are -1, so isClosable is true; an order with no productive
        // lines is also closable.
        val isClosable = linesClosed == openProd
        return ProductiveCounts(openProd, openProdAfterPreview, linesClosed, isClosable)
    }

    /** Immutable holder for the diagnostic productive-line counts. */
    data class ProductiveCounts(val openProd: Int, val openProdAfterPreview: Int, val linesClosed: Int, val isClosable: Boolean)
}
