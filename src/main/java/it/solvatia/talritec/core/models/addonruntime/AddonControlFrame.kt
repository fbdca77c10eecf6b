/*
 * Sealed root of the add-on frames, so one base serializer can encode and decode every subtype.
 */
package it.solvatia.talritec.core.models.addonruntime

import kotlinx.serialization.Serializable

/**
 * Base of the add-on control frames; the JSON "type" field carries each frame's serial name.
 */
@Serializable
sealed class AddonControlFrame {
    abstract val version: Int
    abstract val requestId: String?
}
