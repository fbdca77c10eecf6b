/*
 * Outcomes an operator message attempt can report: one accepted locally, six not.
 */
package it.solvatia.talritec.core.models.addonruntime

enum class OperatorMessageAttempt {
    ACCEPTED_LOCALLY,
    NO_ACTIVE_SESSION,
    CAPABILITY_UNSUPPORTED,
    FRAME_TOO_LARGE,
    OUTBOUND_BUSY,
    OUTBOUND_CLOSED,
    TRANSPORT_UNAVAILABLE,
}
