/*
 * Checks that StartupRecorder writes one JSON line for each recorder instance. The line goes to a
 * metrics file under the internal files directory, and the same path under the external files
 * directory must hold an identical copy. Each recorder gets marks through markAt and mark, then
 * ready(). The test polls until the external copy has enough lines, then compares it with the
 * internal one. The second run shows that a start mark later than every other mark gives zero
 * durations, and that each run has its own runId.
 */
package it.solvatia.talritec.app.util

import android.app.Application
import it.solvatia.talritec.testing.Stores
import java.io.File
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class StartupRecorderTest {
    @Test
    fun writesOneJsonLinePerRun() = runBlocking {
        Stores().use { s ->
            val file = File(s.context.filesDir, "startup/startup_metrics.jsonl")
            val external = File(s.context.getExternalFilesDir(null), "startup/startup_metrics.jsonl")
            // Polls every 10 ms, for up to 10 seconds, until the external file exists with at
            // least n lines. Only the external file is waited on, so the test relies on the
            // internal file being complete by then. withTimeout throws if the count is never
            // reached.
            suspend fun lines(n: Int) = withTimeout(10_000) {
                while (!external.isFile || external.readLines().size < n) delay(10)
                file.readLines().also { assertEquals(external.readLines(), it) }
            }

            val first = StartupRecorder(s.context, s.appConfig)
            // The start is pinned to 0, so each duration equals the raw value of its mark, which
            // the T_ready and T_first_draw asserts rely on.
            first.markAt("t_app_onCreate_start", 0)
            first.ready()
            first.mark("t_first_frame_drawn")
            // The repeated mark must add nothing: the key set below still has three entries, and
            // single() requires exactly one written line.
            first.mark("t_first_frame_drawn")
            val entry = JSONObject(lines(1).single())
            val metrics = entry.getJSONObject("metrics")
            // ready() contributes t_splash_condition_false, so the two explicit marks plus that
            // one make up the whole set.
            assertEquals(setOf("t_app_onCreate_start", "t_splash_condition_false", "t_first_frame_drawn"), metrics.keys().asSequence().toSet())
            val durations = entry.getJSONObject("durations")
            assertEquals(metrics.getLong("t_splash_condition_false"), durations.getLong("T_ready"))
            assertEquals(metrics.getLong("t_first_frame_drawn"), durations.getLong("T_first_draw"))
            assertEquals(s.context.packageName, entry.getString("packageName"))
            assertEquals(s.appConfig.appConfig.first().appMode.name, entry.getString("mode"))
            assertEquals(59, entry.getInt("versionCode"))

            val second = StartupRecorder(s.context, s.appConfig)
            second.mark("t_first_frame_drawn")
            // The marks arrive out of order and the start lies far after them, yet both durations
            // are expected to be 0, not negative.
            second.markAt("t_app_onCreate_start", Long.MAX_VALUE / 2)
            second.ready()
            // The second instance appends rather than overwrites, so its entry is index 1 of two
            // lines.
            val next = JSONObject(lines(2)[1])
            assertEquals(0L, next.getJSONObject("durations").getLong("T_ready"))
            assertEquals(0L, next.getJSONObject("durations").getLong("T_first_draw"))
            assertNotEquals(entry.getString("runId"), next.getString("runId"))
        }
    }
}
