/*
 * Wraps another Printer so that raw and receipt prints go through one bounded channel and run one
 * at a time in a consumer coroutine on the IO dispatcher. Callers suspend while sending if the
 * channel is full, then wait until the consumer completes their job's CompletableDeferred. Before
 * each job the consumer waits out a minimum gap since the previous job ended. It then calls the
 * delegate once, again after each backoff delay, and then for as long as onErrorRetry allows. The
 * end time of the last job is the only state shared across jobs.
 */
package it.solvatia.talritec.printers

import android.os.SystemClock
import android.util.Log
import it.solvatia.talritec.printers.raw.PrinterRawContent
import it.solvatia.talritec.printers.receipt.PrinterReceiptResult
import java.util.concurrent.CancellationException
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.consumeEach
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Only capacity differs from the queue defaults; jobs are consumed only while scope is active.
 */
fun Printer.withQueue(
    scope: CoroutineScope,
    capacity: Int = 64
): Printer = QueuedPrinter(this, scope, capacity)

/**
 * Decorator che serializza le stampe tramite una coda e applica:
 * - cooldown minimo tra job
 * - retry con backoff
 * - hook per errori (retry personalizzato)
 * - payload observer per i receipt accodati
 */
internal class QueuedPrinter(
    private val delegate: Printer,
    scope: CoroutineScope,
    capacity: Int = DEFAULT_QUEUE_CAPACITY,
    private val minIntervalMs: Long = DEFAULT_MIN_INTERVAL_MS,
    private val retryBackoffMs: List<Long> = DEFAULT_RETRY_BACKOFF_MS,
    private val onErrorRetry: (Throwable, attempt: Int) -> Boolean = { _, _ -> false },
    private val payloadObserver: PrintPayloadObserver = NoOpPrintPayloadObserver
) : Printer {

    // The enqueue methods set exactly one of content and receipt; the caller awaits result, and
    // the consumer completes it.
    private data class PrintJob(
        val content: PrinterRawContent?,
        val receipt: PrinterReceiptResult?,
        val result: CompletableDeferred<Boolean>
    )

    // Coda dei job di stampa
    private val queue = Channel<PrintJob>(capacity = capacity)

    // Tempo di fine dell'ultimo job, per il cooldown
    @Volatile
    private var lastJobEndAtMs: Long = 0L

    init {
        // Launched at construction; a single consumer means each job finishes before the next one
        // starts, in send order.
        scope.launch(Dispatchers.IO) {
            // Log ids are the raw content's hashCode or the receipt bytes' contentHashCode, so
            // equal payloads log the same id.
            queue.consumeEach { job ->
                val jobId = job.content?.hashCode()
                    ?: (job.receipt?.escPosBytes ?: error("Print job has no payload")).contentHashCode()
                Log.v(TAG, "DEQUEUE job=$jobId")

                try {
                    // runCatching also captures CancellationException, which is rethrown so
                    // cancellation stops the consumer rather than being logged as a crash.
                    val runResult = runCatching {
                        // Cooldown minimo tra job
                        cooldownIfNeeded(jobId)
                        runWithRetry(job)
                    }

                    // Se c’era un'eccezione nel runtime, completa false (se non già completato)
                    runResult.exceptionOrNull()?.let { ex ->
                        if (ex is CancellationException) throw ex
                        Log.e(TAG, "CRASH in consumer job=$jobId", ex)
                        // complete has no effect if runWithRetry already completed the deferred.
                        job.result.complete(false)
                    }

                    Log.v(TAG, "DONE job=$jobId")
                } finally {
                    // Recorded even on failure or cancellation, so the next cooldown is measured
                    // from here.
                    lastJobEndAtMs = SystemClock.elapsedRealtime()
                }
            }
        }
    }

    override suspend fun printRaw(content: PrinterRawContent): Boolean {
        val jobId = content.hashCode()
        Log.v(TAG, "ENQUEUE job=$jobId thread=${Thread.currentThread().name}")
        val deferred = CompletableDeferred<Boolean>()
        queue.send(PrintJob(content = content, receipt = null, result = deferred))
        Log.v(TAG, "ENQUEUED job=$jobId")
        return deferred.await()
    }

    // Unlike printRaw, this notifies payloadObserver before enqueuing, so the observer sees the
    // receipt even if printing later fails.
    override suspend fun printReceipt(result: PrinterReceiptResult): Boolean {
        val jobId = result.escPosBytes.contentHashCode()
        // Notifica l'observer del payload accodato
        payloadObserver.onQueued(result)
        Log.v(TAG, "ENQUEUE job=$jobId thread=${Thread.currentThread().name}")
        val deferred = CompletableDeferred<Boolean>()
        queue.send(PrintJob(content = null, receipt = result, result = deferred))
        Log.v(TAG, "ENQUEUED job=$jobId")
        return deferred.await()
    }

    // With the 700 ms default and a last job that ended 300 ms ago, elapsed is 300, so the wait is
    // 400 ms; an elapsed time of 700 or more means no wait.
    private suspend fun cooldownIfNeeded(jobId: Int) {
        val elapsed = SystemClock.elapsedRealtime() - lastJobEndAtMs
        if (elapsed in 0 until minIntervalMs) {
            val wait = minIntervalMs - elapsed
            Log.v(TAG, "COOLDOWN wait=${wait}ms job=$jobId")
            delay(wait.toDuration(DurationUnit.MILLISECONDS))
        }
    }

    private suspend fun runWithRetry(job: PrintJob) {
        val jobId = job.content?.hashCode()
            ?: (job.receipt?.escPosBytes ?: error("Print job has no payload")).contentHashCode()
        var attempt = 1

        fun complete(ok: Boolean) {
            Log.v(TAG, "RESULT ok=$ok job=$jobId")
            job.result.complete(ok)
        }

        // Retry con backoff fisso
        var lastResult = attemptPrint(job, jobId)
        // A first attempt that returns false completes false at once, whereas in the retry loops a
        // false return is retried.
        if (lastResult.isSuccess) {
            complete(lastResult.getOrThrow())
            return
        }
        // This point is reached only on failure, so the exception is present.
        var lastError = lastResult.exceptionOrNull()!!

        Log.e(TAG, "PRINT failed job=$jobId attempt=$attempt", lastError)

        // With the default backoffs (250, 500 and 1000 ms), retries are attempts 2 to 4, after
        // 1750 ms of waiting in total.
        for (delayMs in retryBackoffMs) {
            attempt++
            Log.v(TAG, "RETRY job=$jobId attempt=$attempt after=${delayMs}ms")
            delay(delayMs.toDuration(DurationUnit.MILLISECONDS))

            lastResult = attemptPrint(job, jobId)
            if (lastResult.isSuccess && lastResult.getOrDefault(false)) {
                complete(true)
                return
            }

            // A retry that returns false without throwing keeps the previous exception as
            // lastError.
            lastError = lastResult.exceptionOrNull() ?: lastError
            if (lastResult.isFailure) {
                Log.e(TAG, "PRINT failed job=$jobId attempt=$attempt", lastResult.exceptionOrNull())
            }
        }

        // Ulteriori tentativi finché la callback di errore lo consente
        while (onErrorRetry(lastError, ++attempt)) {
            // The callback receives the last exception and the next attempt number, which is 5
            // with the default backoff list; the default callback returns false, so this loop does
            // not run.
            Log.v(TAG, "RETRY(custom) job=$jobId attempt=$attempt")
            lastResult = attemptPrint(job, jobId)
            if (lastResult.isSuccess && lastResult.getOrDefault(false)) {
                complete(true)
                return
            }
            lastError = lastResult.exceptionOrNull() ?: lastError
        }

        complete(false)
    }

    // A receipt takes priority over raw content; exceptions thrown by the delegate become a failed
    // Result.
    private suspend fun attemptPrint(job: PrintJob, jobId: Int): Result<Boolean> {
        val result = runCatching {
            when (val receipt = job.receipt) {
                null -> {
                    val content = job.content
                        ?: error("Print job has no raw content")
                    delegate.printRaw(content)
                }
                else -> delegate.printReceipt(receipt)
            }
        }

        if (result.isFailure) {
            Log.e(TAG, "attemptPrint failed job=$jobId", result.exceptionOrNull())
        }
        return result
    }

    // Read straight from the delegate and not queued.
    override val functionality: StateFlow<PrinterFunctionality>
        get() = delegate.functionality

    private companion object {
        private const val TAG = "PRINT_QUEUE"
        private const val DEFAULT_QUEUE_CAPACITY = 64
        private const val DEFAULT_MIN_INTERVAL_MS = 700L
        private val DEFAULT_RETRY_BACKOFF_MS = listOf(250L, 500L, 1_000L)
    }
}
