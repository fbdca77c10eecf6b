/*
 * Gives operator ids a distinct serializable type over a plain string.
 */
package it.solvatia.talritec.core.models.operatorrouting

import kotlin.jvm.JvmInline
import kotlinx.serialization.Serializable

@JvmInline
@Serializable
value class OperatorId(val value: String)
