package it.solvatia.talritec.core.utils

import android.os.Build
import android.os.SystemClock
import android.os.Trace

/**
 * Metriche di avvio: sezioni di trace con nomi **univoci e costanti**
 * per Studio Profiler / Perfetto. Vedi [StartupMetricNames].
 */
object StartupMetrics {
    /**
     * Longer names are cut by truncateSectionName before being passed to Trace.beginSection.
     */
    private const val MAX_SECTION_NAME_LENGTH = 127

    /** Tag di log per questa classe. */
    private const val LOG_TAG = "KmStartup"

    /**
     * Read once when the object is first loaded; before API 24 that load moment becomes the zero
     * point.
     */
    private val processStartElapsedRealtime: Long =
        if (Build.VERSION.SDK_INT >= 24) {
            android.os.Process.getStartElapsedRealtime()
        } else {
            SystemClock.elapsedRealtime()
        }

    /**
     * Millisecondi trascorsi dall'avvio del processo ([android.os.Process.getStartElapsedRealtime]);
     * prima di API 24 il riferimento è il caricamento di questa classe.
     */
    fun elapsedRealtimeSinceStart(): Long = SystemClock.elapsedRealtime() - processStartElapsedRealtime

    /**
     * Segna una fase di avvio (usa [StartupMetricNames.Phase]); al momento non registra nulla.
     */
    fun logPhase(
        phase: String,
        details: String? = null,
    ) {}

    /**
     * Esegue [block] dentro una sezione [Trace] il cui nome è troncato con [truncateSectionName].
     */
    inline fun <T> traceSection(
        name: String,
        block: () -> T,
    ): T {
        // beginSection sits inside try, so if it throws, finally still calls endSection with no
        // matching begin.
        return try {
            Trace.beginSection(truncateSectionName(name))
            block()
        } finally {
            // Every section is closed, even when block throws, so nested sections stay balanced.
            Trace.endSection()
        }
    }

    /** Tronca [name] alla lunghezza massima di una sezione di trace. */
    fun truncateSectionName(name: String): String =
        name.take(MAX_SECTION_NAME_LENGTH)
}
