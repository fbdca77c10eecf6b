/*
 * Starts Sentry for an Android application, setting debug mode and, outside debuggable builds,
 * fixed sampling rates before caller overrides are applied.
 */
package it.solvatia.talritec.core.utils

import android.app.Application
import io.sentry.android.core.SentryAndroid
import io.sentry.android.core.SentryAndroidOptions

private const val RELEASE_TRACES_SAMPLE_RATE = 0.01 // 1% performance sampling in Release

private const val RELEASE_SAMPLE_RATE = 1.0

/**
 * Initializes Sentry with the common app policies.
 */
fun Application.startSentry(
    isDebuggable: Boolean,
    configure: (SentryAndroidOptions.() -> Unit) = {},
) {
    SentryAndroid.init(this) { options: SentryAndroidOptions ->
        options.isDebug = isDebuggable
        options.tracesSampleRate = if (!isDebuggable) RELEASE_TRACES_SAMPLE_RATE else null
        options.sampleRate = if (!isDebuggable) RELEASE_SAMPLE_RATE else null
        // Runs after the policy fields, so anything the caller sets in configure overrides them.
        options.configure()
    }
}
