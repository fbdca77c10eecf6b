/*
 * Holds a looping illustration animation: start-to-end ranges for translation, x and y scale and
 * rotation, all timed by one shared infinite spec.
 */
package it.solvatia.talritec.core.designsystem.component

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.InfiniteRepeatableSpec
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.tween

internal class IllustrationMotion(
    val translation: MotionRange,
    val scaleX: MotionRange,
    val scaleY: MotionRange,
    val rotation: MotionRange = MotionRange(0f, 0f),
    val transformOriginY: Float = 0.5f,
    val durationMillis: Int,
) {
    /**
     * Reverse mode plays start to end and then back, so one full back-and-forth takes twice
     * durationMillis, e.g. 1200 ms for 600.
     */
    fun animationSpec(): InfiniteRepeatableSpec<Float> =
        infiniteRepeatable(
            animation = tween(durationMillis = durationMillis, easing = FastOutSlowInEasing),
            repeatMode = RepeatMode.Reverse,
        )
}

/**
 * Animated value range of one motion channel, from start to end.
 */
internal class MotionRange(val start: Float, val end: Float)
