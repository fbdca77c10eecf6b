package it.solvatia.talritec.core.models.operatorrouting

/** Reasons that make an operator temporarily unreachable. */
enum class TemporarilyUnreachableReason {
    /**
     * Conditions that may clear later, unlike PermanentlyInvalidReason.
     */
    NO_ACTIVE_SESSION,
    ADDON_NOT_ELIGIBLE,
    PRESENCE_NOT_CURRENT,
    MISSING_ENDPOINT_LEASE,
    ENDPOINT_LEASE_NOT_VALID,
}
