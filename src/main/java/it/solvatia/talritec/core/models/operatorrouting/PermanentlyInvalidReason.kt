/*
 * Two enums implement this interface, so directory invariant breaches and operator faults can be
 * reported as one reason type.
 */
package it.solvatia.talritec.core.models.operatorrouting

/** Reasons that make routing permanently invalid. */
interface PermanentlyInvalidReason {
    enum class DirectoryInvariant : PermanentlyInvalidReason {
        DUPLICATE_OPERATORS,
        MULTIPLE_ACTIVE_SESSIONS,
        MISSING_ADDON_INSTANCE,
        DUPLICATE_ADDON_INSTANCES,
        DUPLICATE_ENDPOINT_LEASES,
    }

    enum class Operator : PermanentlyInvalidReason {
        UNKNOWN_OPERATOR,
        OPERATOR_NOT_ROUTABLE,
    }
}
