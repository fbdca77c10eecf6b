/*
 * Defines a logging contract where each call takes a tag, a message and a LogCategory that
 * defaults to SYSTEM; error also accepts an optional throwable and extra fields.
 */
package it.solvatia.talritec.core.utils

interface KmLog {
    fun verbose(tag: String, message: String, kmCategory: LogCategory = LogCategory.SYSTEM)

    fun info(tag: String, message: String, kmCategory: LogCategory = LogCategory.SYSTEM)

    // The telemetry metadata is ignored unless an implementation overrides this.
    fun info(tag: String, message: String, meta: KmTelemetryMeta, kmCategory: LogCategory = LogCategory.SYSTEM) {
        info(tag, message, kmCategory)
    }

    fun error(
        tag: String,
        message: String,
        throwable: Throwable? = null,
        extras: Map<String, Any> = emptyMap(),
        kmCategory: LogCategory = LogCategory.SYSTEM,
    )
}
