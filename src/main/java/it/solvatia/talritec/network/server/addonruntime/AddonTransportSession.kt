/*
 * Immutable value record of one registered add-on connection: operator, add-on instance,
 * server-issued transport id and declared capabilities.
 */
package it.solvatia.talritec.network.server.addonruntime

import it.solvatia.talritec.core.models.addonruntime.TransportSessionId
import it.solvatia.talritec.core.models.operatorrouting.AddonInstanceId
import it.solvatia.talritec.core.models.operatorrouting.OperatorId

internal data class AddonTransportSession(
    val operatorId: OperatorId,
    val addonInstanceId: AddonInstanceId,
    val transportSessionId: TransportSessionId,
    val capabilities: List<String>
)
