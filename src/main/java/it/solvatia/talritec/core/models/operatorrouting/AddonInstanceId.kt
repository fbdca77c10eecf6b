/*
 * Wraps an add-on instance identifier string in a serializable inline value class.
 */
package it.solvatia.talritec.core.models.operatorrouting

import kotlinx.serialization.Serializable
import kotlin.jvm.JvmInline

@Serializable
@JvmInline
value class AddonInstanceId(val value: String)
