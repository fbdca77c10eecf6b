/*
 * Sets up jank tracking for each activity. The activity's window and a listener that logs only
 * janky frames are passed to JankStats.createAndTrack, which starts tracking at once.
 */
package it.solvatia.talritec.app.di

import android.app.Activity
import android.util.Log
import android.view.Window
import androidx.metrics.performance.JankStats
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
object JankStatsModule {

    @Provides
    fun providesOnFrameListener(): JankStats.OnFrameListener {
        // Frames not flagged as jank are ignored, so normal frames add no log output.
        return JankStats.OnFrameListener { frameData ->
            if (frameData.isJank) {
                Log.v("KM Jank", frameData.toString())
            }
        }
    }

    @Provides
    fun providesWindow(activity: Activity): Window = activity.window

    /**
     * Unscoped, so each injection creates and starts another JankStats on the same window.
     */
    @Provides
    fun providesJankStats(
        window: Window,
        frameListener: JankStats.OnFrameListener,
    ): JankStats = JankStats.createAndTrack(window, frameListener)
}
