package it.solvatia.talritec

import android.graphics.Color

// Splash fade-out tuning (~300 ms).
private const val SPLASH_FADE_OUT_DURATION_MS = 300L
/**
 * Fading to alpha 0 leaves the splash fully transparent.
 */
private const val SPLASH_FADE_OUT_ALPHA = 0f

// System bar scrims: light scrim is the near-white scrim (0xE6FFFFFF) and dark scrim the
// translucent dark scrim (0x801B1B1B).
private const val LIGHT_SCRIM_ALPHA = 0xE6
private const val LIGHT_SCRIM_CHANNEL = 0xFF
private const val DARK_SCRIM_ALPHA = 0x80
private const val DARK_SCRIM_CHANNEL = 0x1B

/**
 * 0xE6 alpha is about 90% opacity; with 0xFF channels this yields 0xE6FFFFFF.
 */
private val lightScrim: Int =
    Color.argb(LIGHT_SCRIM_ALPHA, LIGHT_SCRIM_CHANNEL, LIGHT_SCRIM_CHANNEL, LIGHT_SCRIM_CHANNEL)
/**
 * 0x80 alpha is about 50% opacity, giving 0x801B1B1B.
 */
private val darkScrim: Int =
    Color.argb(DARK_SCRIM_ALPHA, DARK_SCRIM_CHANNEL, DARK_SCRIM_CHANNEL, DARK_SCRIM_CHANNEL)
