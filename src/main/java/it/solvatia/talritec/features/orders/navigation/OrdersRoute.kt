/*
 * Serializable navigation route whose dockTips flag, false by default, switches on temporary dock
 * tips.
 */
package it.solvatia.talritec.features.orders.navigation

import kotlinx.serialization.Serializable

@Serializable
data class OrdersRoute(val dockTips: Boolean = false)
