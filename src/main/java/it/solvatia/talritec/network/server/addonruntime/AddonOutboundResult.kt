package it.solvatia.talritec.network.server.addonruntime

/**
 * Result of offering one outbound text to an [AddonOutboundSink].
 */
public enum class AddonOutboundResult {
    ACCEPTED,

    /**
     * Nothing was queued; the text is dropped rather than waited on.
     */
    FULL,

    CLOSED,
}
