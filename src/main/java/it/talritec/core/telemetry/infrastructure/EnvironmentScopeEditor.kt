/*
 * Tags and context entries that can be set on, or removed from, a telemetry scope.
 */
package it.talritec.core.telemetry.infrastructure

interface EnvironmentScopeEditor {
    fun setTag(key: String, value: String)
    fun removeTag(key: String)
    fun setContext(key: String, value: Map<String, Any?>)
}
