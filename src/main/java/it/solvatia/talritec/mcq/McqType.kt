/*
 * Type field of MCQ payloads; EMPTY is the only value it can take.
 */
package it.solvatia.talritec.mcq

import kotlinx.serialization.Serializable

/**
 * Serialized by constant name, like [McqAction].
 */
@Serializable
enum class McqType {
    EMPTY
}
