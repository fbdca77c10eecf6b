/*
 * Publishes a logical order summary after a quiet period, restarting the wait whenever the same
 * key is scheduled again. Order ids are first resolved to a key on the scope, then handed to the
 * keyed schedule. A map, shared under its own lock, holds the newest pending job per key. After
 * the wait, the aggregation service records the change, and the resulting summary goes to the
 * event bus.
 */
package it.solvatia.talritec.core.orchestrator.server

import android.util.Log
import arrow.core.right
import it.solvatia.talritec.core.common.network.di.UseCaseScope
import it.solvatia.talritec.core.orchestrator.contracts.EventBus
import it.solvatia.talritec.core.orchestrator.contracts.events.LogicalOrderSummaryUpdatedDomainEvent
import it.solvatia.talritec.core.usecase.contracts.messages.orders.LogicalOrderKey
import it.solvatia.talritec.core.usecase.server.messages.orders.editline.CurrentDestinationIdsProvider
import it.solvatia.talritec.core.usecase.server.messages.orders.logical.LogicalOrderAggregationService
import java.util.concurrent.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

private const val DEFAULT_QUIET_TIME_MILLIS = 300L

private const val LOGICAL_ORDER_TAG = "KM.LogicalOrder"

class LogicalOrderSummaryPublisher(
    private val eventBus: EventBus,
    private val logicalOrderAggregationService: LogicalOrderAggregationService,
    private val currentDestinationIdsProvider: CurrentDestinationIdsProvider,
    @UseCaseScope private val scope: CoroutineScope,
    internal val quietTimeMillis: Long = DEFAULT_QUIET_TIME_MILLIS
) {
    /**
     * Newest pending job per key; every read and write holds synchronized(jobs), since jobs finish
     * on the scope's threads.
     */
    private val jobs = mutableMapOf<LogicalOrderKey, Job>()

    fun schedule(key: LogicalOrderKey): Job {
        lateinit var job: Job
        // Started lazily so the job is in the map before its body can run, letting the finally
        // block find and remove it; lateinit lets the body refer to its own job.
        job = scope.launch(start = CoroutineStart.LAZY) {
            try {
                // Debounce: calls at 0, 100 and 250 ms with 300 ms quiet time publish once, near
                // 550 ms.
                delay(quietTimeMillis)
                publishSummary(key)
            } catch (_: CancellationException) {
                // cancelled by a newer schedule for the same key
            } catch (e: Exception) {
                Log.e(LOGICAL_ORDER_TAG, "Logical order summary publish failed for key=$key", e)
            } finally {
                // The identity check stops a cancelled older job from removing the newer job that
                // replaced it under the same key.
                synchronized(jobs) {
                    if (jobs[key] === job) {
                        jobs.remove(key)
                    }
                }
            }
        }
        synchronized(jobs) {
            // put returns the job it replaced, which is cancelled so only the latest schedule
            // publishes.
            jobs.put(key, job)?.cancel()
        }
        job.start()
        return job
    }

    /**
     * The returned job covers only key resolution, not the delayed publish; an unknown order (null
     * key) schedules nothing.
     */
    fun schedule(orderId: Int): Job {
        return scope.launch {
            try {
                val key = logicalOrderAggregationService.keyForOrder(orderId) ?: return@launch
                schedule(key)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e(LOGICAL_ORDER_TAG, "Logical order summary publish failed while resolving orderId=$orderId", e)
            }
        }
    }

    /**
     * Same as the orderId overload, but the key lookup also uses the session id and creation time.
     */
    fun schedule(orderId: Int, sessionUniqueId: String, creationDateTime: Long): Job {
        return scope.launch {
            try {
                val key = logicalOrderAggregationService.keyForOrder(orderId, sessionUniqueId, creationDateTime) ?: return@launch
                schedule(key)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                Log.e(
                    LOGICAL_ORDER_TAG,
                    "Logical order summary publish failed while resolving orderId=$orderId session=$sessionUniqueId",
                    e
                )
            }
        }
    }

    private suspend fun publishSummary(key: LogicalOrderKey) {
        // A null summary from the service means nothing is published.
        val summary = logicalOrderAggregationService.recordOrderChanged(key) ?: return
        // Merges the summary's and current destination ids without duplicates, keeping first-seen
        // order: [1, 2] plus [2, 3] gives [1, 2, 3].
        val destinationIds = (summary.destinationIds + currentDestinationIdsProvider.currentDestinationIds()).distinct()
        eventBus.publish(
            LogicalOrderSummaryUpdatedDomainEvent(
                destinationIds = destinationIds,
                response = summary
            ).right()
        )
    }
}
