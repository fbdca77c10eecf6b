package it.solvatia.talritec.network.server.addonruntime

/**
 * Sink that takes encoded frame text for delivery to an add-on.
 */
public fun interface AddonOutboundSink {
    /** Offers one text for delivery. */
    public fun tryEnqueue(text: String): AddonOutboundResult

    public companion object {
        /** A sink that always reports [AddonOutboundResult.CLOSED]. */
        public val NONE: AddonOutboundSink = AddonOutboundSink { AddonOutboundResult.CLOSED }
    }
}
