/*
 * Pairs the displayed messages with integer id lists grouped per key.
 */
package it.solvatia.talritec.features.messages

import it.solvatia.talritec.core.models.PlainMessage

internal data class VisibleMessages(
    val messages: List<PlainMessage>,
    val backingIdsByKey: Map<MessageKey, List<Int>>,
)
