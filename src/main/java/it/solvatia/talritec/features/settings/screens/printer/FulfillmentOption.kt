package it.solvatia.talritec.features.settings.screens.printer

import androidx.annotation.StringRes
import androidx.compose.ui.graphics.vector.ImageVector

/** One toggleable fulfillment-type row (label + icon + toggle callback). */
internal data class FulfillmentOption(
    @StringRes val label: Int,
    val icon: ImageVector,
    val onToggle: (Boolean) -> Unit,
)
