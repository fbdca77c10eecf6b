/*
 * Identity used to match and deduplicate lines: external id, status and note.
 */
package it.solvatia.talritec.core.usecase.server.messages.orders.neworder

import it.solvatia.talritec.core.models.OrderLineStatus

data class LineMergeKey(val externalId: Int, val status: OrderLineStatus, val lineNote: String)
