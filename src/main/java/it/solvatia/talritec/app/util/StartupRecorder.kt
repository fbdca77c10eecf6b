/*
 * Collects named startup times in a concurrent map and writes one JSON Lines entry per instance
 * once both the ready mark and the first-frame mark exist. Both mark and ready call tryPersist, so
 * whichever of the two marks arrives second triggers the write. An atomic flag makes the write
 * happen once. The entry is then built on an IO coroutine, with the app mode read from the config
 * repository. Durations are measured from the onCreate start mark supplied through markAt, and the
 * entry goes to every file returned by startupMetricsOutputFiles.
 */
package it.solvatia.talritec.app.util

import android.content.Context
import android.os.Build
import dagger.hilt.android.qualifiers.ApplicationContext
import it.solvatia.talritec.app.startup.startupInstrumentationPolicy
import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository
import it.solvatia.talritec.core.utils.StartupMetrics
import java.io.File
import java.util.LinkedHashMap
import java.util.UUID
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject
import javax.inject.Singleton
import kotlin.math.max
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import org.json.JSONObject

/**
 * Persists startup metrics to a local JSON Lines file.
 *
 * Output (one JSON object per line):
 *   {
 *     "runId": "uuid",
 *     "timestamp": epochMs,
 *     "buildType": "release",
 *     "versionName": "...",
 *     "versionCode": 59,
 *     "packageName": "...",
 *     "mode": "...",
 *     "device": "...",
 *     "sdkInt": ...,
 *     "metrics": {
 *       "t_app_onCreate_start": ...,
 *       "t_splash_condition_false": ...,
 *       "t_first_frame_drawn": ...
 *     },
 *     "durations": {
 *       "T_ready": ...,
 *       "T_first_draw": ...
 *     }
 *   }
 */
@Singleton
class StartupRecorder @Inject constructor(
    @ApplicationContext private val context: Context,
    private val appConfigRepository: AppConfigRepository
) {

    companion object {
        private const val KEY_FIRST_FRAME = "t_first_frame_drawn"
        private const val KEY_READY = "t_splash_condition_false"
    }

    /**
     * Keyed by mark name, so a repeated name replaces the earlier time. buildEntry reads this map
     * from an IO thread while marks may still be written.
     */
    private val markTimesMs = ConcurrentHashMap<String, Long>()
    /**
     * runId and runTimestampMs are fixed at construction, so every entry from this instance
     * carries the same identity.
     */
    private val runId: String = UUID.randomUUID().toString()
    private val runTimestampMs: Long = System.currentTimeMillis()
    /**
     * Set the first time persistOnce passes. Marks recorded after that are never written.
     */
    private val persisted = AtomicBoolean(false)
    private val ioScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val startupPolicy = startupInstrumentationPolicy("release")

    /** Records a lifecycle mark (relative to StartupMetrics start). */
    fun mark(name: String) {
        markTimesMs[name] = StartupMetrics.elapsedRealtimeSinceStart()
        if (name == KEY_FIRST_FRAME) {
            tryPersist()
        }
    }

    /**
     * Records a mark with an explicitly given elapsed time.
     * Example: `t_app_onCreate_start`.
     */
    fun markAt(name: String, elapsedMs: Long) {
        markTimesMs[name] = elapsedMs
    }

    fun ready() {
        mark(KEY_READY)
        tryPersist()
    }

    private fun tryPersist() {
        // Example: first frame at 800 arrives before ready at 1200. That mark finds no ready key
        // and returns; ready() then finds both keys and persists.
        if (markTimesMs.containsKey(KEY_READY) && markTimesMs.containsKey(KEY_FIRST_FRAME)) {
            persistOnce()
        }
    }

    private fun persistOnce() {
        // compareAndSet lets exactly one caller flip false to true, so concurrent calls from mark
        // and ready cannot append two lines.
        if (persisted.compareAndSet(false, true)) {
            ioScope.launch {
                val entry = buildEntry()
                startupMetricsOutputFiles(
                    context = context,
                    persistExternally = startupPolicy.persistExternalStartupMetrics
                ).forEach { outputFile ->
                    appendLine(outputFile, entry)
                }
            }
        }
    }

    private suspend fun buildEntry(): String {
        // Takes the first emitted config, or null if the flow completes empty. In that case the
        // mode field is left out.
        val appConfig = appConfigRepository.appConfig.firstOrNull()
        val mode = appConfig?.appMode?.name

        // Copying first makes metrics and durations come from the same set of marks, even if more
        // marks arrive during serialization.
        val marksSnapshot = markTimesMs.toMap()
        val metricsJson = JSONObject(marksSnapshot)
        val durationsMap = deriveDurations(marksSnapshot)

        val json = JSONObject().apply {
            put("runId", runId)
            put("timestamp", runTimestampMs)
            put("buildType", "release")
            put("versionName", "2.13.1")
            put("versionCode", 59)
            put("packageName", context.packageName)
            if (mode != null) put("mode", mode)
            put("device", "${Build.MANUFACTURER} ${Build.MODEL}")
            put("sdkInt", Build.VERSION.SDK_INT)
            put("metrics", metricsJson)
            put("durations", JSONObject(durationsMap))
        }
        return json.toString()
    }

    private fun deriveDurations(metrics: Map<String, Long>): Map<String, Long> {
        // Without an onCreate start mark there is no base, so the durations object is written
        // empty.
        val t0 = metrics["t_app_onCreate_start"] ?: return emptyMap()
        val out = LinkedHashMap<String, Long>()

        // Example: t0=100, ready=1200, first frame=900 gives T_ready=1100 and T_first_draw=800. A
        // mark earlier than t0 is clamped to 0.
        metrics[KEY_READY]?.let { tReady -> out["T_ready"] = max(0L, tReady - t0) }
        metrics[KEY_FIRST_FRAME]?.let { tDraw -> out["T_first_draw"] = max(0L, tDraw - t0) }

        return out
    }

    internal fun appendLine(file: File, line: String) {
        // Creates the startup directory on first use. If creation fails, appendText below throws
        // inside the IO coroutine.
        file.parentFile?.mkdirs()
        // Writing the text and then a newline keeps each entry on its own line, as the JSON Lines
        // format needs.
        file.appendText(line)
        file.appendText("\n")
    }
}
