/*
 * Wraps a story identifier string; fromSession prefixes a session id, so "abc" becomes
 * "order:sess:abc".
 */
package it.talritec.core.telemetry

@JvmInline
value class StoryId(val value: String) {
    companion object {
        fun fromSession(sessionUniqueId: String): StoryId = StoryId("order:sess:$sessionUniqueId")
    }
}
