/*
 * Serializable type-safe navigation route for the pickup destination.
 */
package it.solvatia.talritec.features.pickup.navigation

import kotlinx.serialization.Serializable

@Serializable
data object PickUpRoute
