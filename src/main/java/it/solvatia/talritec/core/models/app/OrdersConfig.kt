/*
 * Serializable pair of order flags, both false by default.
 */
package it.solvatia.talritec.core.models.app

import kotlinx.serialization.Serializable

@Serializable
data class OrdersConfig(
    val isAutoCompletable: Boolean = false,
    val keepOrdersWithCompletedLines: Boolean = false
)
