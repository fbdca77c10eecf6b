package it.solvatia.talritec.core.usecase.contracts.messages.destinations

import it.solvatia.talritec.core.models.Destination

/**
 * The central destination (null when none is central) and the client destinations.
 */
public data class GetDestinationsResponse(
    public val serverDestination: Destination?,
    public val clients: List<Destination>
)
