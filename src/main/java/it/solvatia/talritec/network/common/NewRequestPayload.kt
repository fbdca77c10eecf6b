package it.solvatia.talritec.network.common

import it.solvatia.talritec.core.orchestrator.contracts.Mediator
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement

// Groups everything an RPC handler needs to decode params, dispatch and reply
data class NewRequestPayload(
    val paramsEl: JsonElement,
    val idElem: Int?,
    val json: Json,
    val mediator: Mediator,
)
