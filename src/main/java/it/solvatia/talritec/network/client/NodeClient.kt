/*
 * Client contract: observable link status, a suspending start, and a non-suspending stop.
 */
package it.solvatia.talritec.network.client

import it.solvatia.talritec.core.common.LinkStatus
import kotlinx.coroutines.flow.StateFlow

interface NodeClient {
    val status: StateFlow<LinkStatus>
    suspend fun start()
    fun stop()
}
