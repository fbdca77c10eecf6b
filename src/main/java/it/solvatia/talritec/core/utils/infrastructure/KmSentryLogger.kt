/*
 * Writes every log call to logcat and mirrors it to Sentry, choosing between a breadcrumb and a
 * captured event according to the method called. Events are captured inside withScope, so the
 * category tag, metadata tags, contexts, user, fingerprint and extras apply to that one event only
 * and do not carry over to later ones.
 */
package it.solvatia.talritec.core.utils.infrastructure

import android.util.Log
import io.sentry.Breadcrumb
import io.sentry.Sentry
import io.sentry.SentryLevel
import io.sentry.protocol.User
import it.solvatia.talritec.core.utils.KmLog
import it.solvatia.talritec.core.utils.KmTelemetryMeta
import it.solvatia.talritec.core.utils.LogCategory
import javax.inject.Inject

/**
 * KmLog on logcat and Sentry: verbose and info lines become breadcrumbs, info with telemetry
 * metadata and errors become Sentry events. Sentry drops them while it is not started.
 */
class KmSentryLogger @Inject constructor() : KmLog {

    override fun verbose(tag: String, message: String, kmCategory: LogCategory) {
        Log.v(tag, message)
        breadcrumb(tag, message, kmCategory, SentryLevel.DEBUG)
    }

    override fun info(tag: String, message: String, kmCategory: LogCategory) {
        Log.i(tag, message)
        breadcrumb(tag, message, kmCategory, SentryLevel.INFO)
    }

    override fun info(tag: String, message: String, meta: KmTelemetryMeta, kmCategory: LogCategory) {
        Log.i(tag, message)
        Sentry.withScope { scope ->
            scope.setTag("km.category", kmCategory.name.lowercase())
            // These tags are applied after km.category, so a metadata tag with that key replaces
            // it; context entries with null values are skipped.
            meta.tags.forEach { (key, value) -> scope.setTag(key, value) }
            meta.contexts.forEach { (key, value) -> value?.let { scope.setContexts(key, it) } }
            // A user is attached when either the id or the name is present; the missing one stays
            // null.
            if (meta.userId != null || meta.userName != null) {
                scope.user = User().apply {
                    id = meta.userId
                    username = meta.userName
                }
            }
            // An empty fingerprint keeps Sentry's default grouping.
            if (meta.fingerprint.isNotEmpty()) scope.fingerprint = meta.fingerprint
            Sentry.captureMessage("$tag | $message", SentryLevel.INFO)
        }
    }

    override fun error(
        tag: String,
        message: String,
        throwable: Throwable?,
        extras: Map<String, Any>,
        kmCategory: LogCategory,
    ) {
        Log.e(tag, message, throwable)
        Sentry.withScope { scope ->
            scope.setTag("km.category", kmCategory.name.lowercase())
            extras.forEach { (key, value) -> scope.setExtra(key, value.toString()) }
            // With a throwable, the exception is captured and the message goes only to logcat;
            // extras are stored as their toString text.
            if (throwable != null) Sentry.captureException(throwable) else Sentry.captureMessage("$tag | $message", SentryLevel.ERROR)
        }
    }

    private fun breadcrumb(tag: String, message: String, kmCategory: LogCategory, level: SentryLevel) {
        Sentry.addBreadcrumb(Breadcrumb(message).apply {
            // Example: tag Printer with a category named SYNC gives the breadcrumb category
            // Printer.sync.
            category = "$tag.${kmCategory.name.lowercase()}"
            this.level = level
        })
    }
}
