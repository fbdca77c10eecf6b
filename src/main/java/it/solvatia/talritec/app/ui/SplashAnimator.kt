/*
 * Plays the splash icon's entrance once: it fades in, grows from nothing and spins one full turn
 * at the same time, then gives one zoom pulse. Every step is an ObjectAnimator on the icon's View
 * properties, grouped into a parallel reveal set and a sequential pulse set. These two sets are
 * chained in one outer set, which carries the completion listener. The object holds no state, so
 * each call builds fresh animators.
 */
package it.solvatia.talritec.app.ui

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.animation.TimeInterpolator
import android.util.Property
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.ImageView

/**
 * Splash icon animator: runs "fade-in + scale + rotate" together, followed by a single zoom
 * pulse (1.0 → 1.2 → 1.0).
 *
 * [create] only builds the [Animator] without starting it; [run] builds and starts it.
 */
internal object SplashAnimator {
    private const val FADE_IN_DURATION_MS = 400L
    private const val SCALE_DURATION_MS = 800L
    private const val ROTATE_DURATION_MS = 600L
    /**
     * The 200 ms delay plus the 600 ms rotation ends the spin at 800 ms, at the same moment as the
     * 800 ms scale, so the reveal finishes as a single motion.
     */
    private const val ROTATE_START_DELAY_MS = 200L
    private const val PULSE_DURATION_MS = 300L
    private const val ALPHA_START = 0f
    private const val ALPHA_END = 1f
    private const val SCALE_START = 0f
    private const val SCALE_END = 1f
    /**
     * The pulse enlarges the icon by 20% of its final size, from 1.0 up to 1.2, before it settles
     * back.
     */
    private const val PULSE_SCALE = 1.2f
    private const val ROTATION_END = 360f

    /**
     * Builds (without starting it) the full animation: the reveal sequence — fade-in, scale
     * and rotate — followed by the zoom pulse. `onComplete` runs when the whole sequence ends.
     */
    internal fun create(
        icon: ImageView,
        onComplete: () -> Unit,
    ): Animator {
        val context = icon.context
        val decelerateInterpolator =
            AnimationUtils.loadInterpolator(context, android.R.interpolator.fast_out_slow_in)
        val linearOut =
            AnimationUtils.loadInterpolator(context, android.R.interpolator.linear_out_slow_in)
        val revealSet =
            AnimatorSet().apply {
                // A parallel set lasts as long as its longest child. Here that is 800 ms: the fade
                // ends at 400 ms, and the scale and the delayed rotation both end at 800 ms.
                playTogether(
                    buildFadeIn(icon),
                    buildScale(icon, View.SCALE_X, decelerateInterpolator),
                    buildScale(icon, View.SCALE_Y, decelerateInterpolator),
                    buildRotate(icon, linearOut),
                )
            }
        return AnimatorSet().apply {
            // The pulse starts only when the reveal ends. It takes 300 ms up plus 300 ms down, so
            // the whole animation lasts about 1400 ms.
            playSequentially(revealSet, buildZoomSet(icon, decelerateInterpolator))
            // The listener is on the outer set, so onComplete waits for the pulse. An Android
            // Animator also calls onAnimationEnd after cancel(), so a cancelled splash still runs
            // onComplete.
            addListener(
                object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        onComplete()
                    }
                },
            )
        }
    }

    /** Builds and starts the animation: convenience wrapper around [create]. */
    fun run(
        icon: ImageView,
        onComplete: () -> Unit,
    ) {
        // The started Animator is not returned, so a caller that needs to cancel it must use
        // create instead.
        create(icon, onComplete).start()
    }

    private fun buildFadeIn(icon: ImageView): ObjectAnimator =
        ObjectAnimator.ofFloat(icon, View.ALPHA, ALPHA_START, ALPHA_END).apply {
            // No interpolator is set here, so the fade keeps the animator's default easing.
            duration = FADE_IN_DURATION_MS
        }

    private fun buildScale(
        icon: ImageView,
        property: Property<View, Float>,
        interpolator: TimeInterpolator,
        from: Float = SCALE_START,
        to: Float = SCALE_END,
    ): ObjectAnimator =
        ObjectAnimator.ofFloat(icon, property, from, to).apply {
            duration = SCALE_DURATION_MS
            this.interpolator = interpolator
        }

    private fun buildRotate(
        icon: ImageView,
        interpolator: TimeInterpolator,
    ): ObjectAnimator =
        ObjectAnimator.ofFloat(icon, View.ROTATION, 0f, ROTATION_END).apply {
            startDelay = ROTATE_START_DELAY_MS
            duration = ROTATE_DURATION_MS
            this.interpolator = interpolator
        }

    /**
     * Zoom pulse: up to PULSE_SCALE and back to SCALE_END, played once.
     */
    private fun buildZoomSet(
        icon: ImageView,
        interpolator: TimeInterpolator,
    ): AnimatorSet {
        val zoom = AnimatorSet()
        val zoomUp =
            AnimatorSet().apply {
                playTogether(
                    buildPulseScale(icon, View.SCALE_X, SCALE_END, PULSE_SCALE, interpolator),
                    buildPulseScale(icon, View.SCALE_Y, SCALE_END, PULSE_SCALE, interpolator),
                )
            }
        val zoomDown =
            AnimatorSet().apply {
                playTogether(
                    buildPulseScale(icon, View.SCALE_X, PULSE_SCALE, SCALE_END, interpolator),
                    buildPulseScale(icon, View.SCALE_Y, PULSE_SCALE, SCALE_END, interpolator),
                )
            }
        zoom.playSequentially(zoomUp, zoomDown)
        return zoom
    }

    /**
     * The explicit from value makes each pulse half start from a fixed scale rather than the
     * view's current one.
     */
    private fun buildPulseScale(
        icon: ImageView,
        property: Property<View, Float>,
        from: Float,
        to: Float,
        interpolator: TimeInterpolator,
    ): ObjectAnimator =
        ObjectAnimator.ofFloat(icon, property, from, to).apply {
            duration = PULSE_DURATION_MS
            this.interpolator = interpolator
        }
}
