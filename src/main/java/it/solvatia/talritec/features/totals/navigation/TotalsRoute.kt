/*
 * A serializable route key that identifies the totals destination in type-safe navigation.
 */
package it.solvatia.talritec.features.totals.navigation

import kotlinx.serialization.Serializable

@Serializable
data object TotalsRoute
