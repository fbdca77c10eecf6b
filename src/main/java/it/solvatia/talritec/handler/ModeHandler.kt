/*
 * Suspending start and stop pair that ClientHandler and ServerHandler implement.
 */
package it.solvatia.talritec.handler

interface ModeHandler {
    suspend fun start()
    suspend fun stop()
}
