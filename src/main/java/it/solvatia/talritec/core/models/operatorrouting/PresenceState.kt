package it.solvatia.talritec.core.models.operatorrouting

/**
 * Freshness of a presence heartbeat.
 */
enum class PresenceState {
    /**
     * Only CURRENT allows routing; others yield PRESENCE_NOT_CURRENT.
     */
    CURRENT,
    INACTIVE,
    STALE,
}
