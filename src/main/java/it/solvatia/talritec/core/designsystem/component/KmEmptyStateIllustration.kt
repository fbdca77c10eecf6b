package it.solvatia.talritec.core.designsystem.component

/**
 * Semantic empty-state illustration selected by feature code instead of being hardcoded per screen.
 *
 * Callers express the *kind* of emptiness (orders, messages, totals).
 */
enum class KmEmptyStateIllustration {
    /** Generic "no operational data" placeholder. */
    Orders,

    /** Empty conversation/communication history. */
    Messages,

    /** No quantities, totals, or breakdowns to display yet. */
    Totals,
}
