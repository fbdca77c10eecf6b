package it.solvatia.talritec.core.models.operatorrouting

/**
 * Lookups scan these lists linearly and do not assume uniqueness; duplicates are reported by the
 * resolver.
 */
class OperatorRoutingDirectory(
    val revision: OperatorRoutingRevision,
    operators: List<OperatorRoutingEntry>,
    addonInstances: List<AddonRoutingEntry>,
    sessions: List<OperatorSession>,
    endpointLeases: List<EndpointLease>,
) {
    // Defensive copies so later changes to the caller's lists don't leak in
    val operators: List<OperatorRoutingEntry> = operators.toList()
    /**
     * Each list is copied once at construction, so the resolver sees one fixed snapshot.
     */
    val addonInstances: List<AddonRoutingEntry> = addonInstances.toList()
    val sessions: List<OperatorSession> = sessions.toList()
    val endpointLeases: List<EndpointLease> = endpointLeases.toList()
}
