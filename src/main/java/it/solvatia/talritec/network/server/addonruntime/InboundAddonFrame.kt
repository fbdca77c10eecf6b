package it.solvatia.talritec.network.server.addonruntime

import io.ktor.websocket.Frame
import java.nio.charset.CharacterCodingException

internal fun classifyAddonFrame(frame: Frame): InboundAddonFrame = when {
    // Frames larger than 8 KiB are rejected before any decoding
    frame.data.size > 8192 -> InboundAddonFrame.Oversized
    frame !is Frame.Text -> InboundAddonFrame.Invalid
    else -> try {
        // Strict decoding turns malformed UTF-8 into Invalid instead of replacement characters.
        InboundAddonFrame.Text(frame.data.decodeToString(throwOnInvalidSequence = true))
    } catch (e: CharacterCodingException) {
        InboundAddonFrame.Invalid
    }
}

/** What one inbound add-on frame is, as told by [classifyAddonFrame]. */
internal sealed interface InboundAddonFrame {
    data object Oversized : InboundAddonFrame
    data object Invalid : InboundAddonFrame
    data class Text(val text: String) : InboundAddonFrame
}
