/*
 * Wraps an endpoint lease identifier string in an inline value class, kept distinct from other
 * string ids.
 */
package it.solvatia.talritec.core.models.operatorrouting

import kotlin.jvm.JvmInline

@JvmInline
value class EndpointLeaseId(val value: String)
