/*
 * Enumerates the two origins a client value can have: configuration or installation fallback.
 */
package it.talritec.core.telemetry.infrastructure

enum class ClientSource {
    CONFIG,
    FALLBACK_INSTALLATION,
}
