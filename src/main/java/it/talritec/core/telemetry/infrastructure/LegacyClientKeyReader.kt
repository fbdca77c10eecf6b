/*
 * Abstracts reading and clearing a stored client key; read returns null when none is stored.
 */
package it.talritec.core.telemetry.infrastructure

interface LegacyClientKeyReader {
    fun read(): String?
    fun clear()
}
