/*
 * Pairs a string resource id for a label with the OrderLineStatus it labels.
 */
package it.solvatia.talritec.features.settings.screens.status

import androidx.annotation.StringRes

import it.solvatia.talritec.core.models.OrderLineStatus

internal data class StatusColorItem(
    @StringRes val labelRes: Int,
    val status: OrderLineStatus
)
