/*
 * Serializable singleton route key that identifies the dashboard destination.
 */
package it.solvatia.talritec.features.dashboard.navigation

import kotlinx.serialization.Serializable

@Serializable
data object DashboardRoute
