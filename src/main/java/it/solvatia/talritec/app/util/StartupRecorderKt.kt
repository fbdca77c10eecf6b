/*
 * Lists the files a startup entry is appended to: always one under filesDir, plus the same
 * relative path under external app storage when requested and getExternalFilesDir returns
 * non-null.
 */
@file:JvmName("StartupRecorderKt")

package it.solvatia.talritec.app.util

import android.content.Context
import java.io.File

internal fun startupMetricsOutputFiles(
    context: Context,
    persistExternally: Boolean
): List<File> = buildList {
    add(File(context.filesDir, STARTUP_METRICS_RELATIVE_PATH))
    if (persistExternally) {
        context.getExternalFilesDir(null)?.let { externalRoot ->
            add(File(externalRoot, STARTUP_METRICS_RELATIVE_PATH))
        }
    }
}

private const val STARTUP_METRICS_RELATIVE_PATH = "startup/startup_metrics.jsonl"
