/*
 * Distinct type for a directory revision number, backed by a Long.
 */
package it.solvatia.talritec.core.models.operatorrouting

import kotlin.jvm.JvmInline

@JvmInline
value class OperatorRoutingRevision(val value: Long)
