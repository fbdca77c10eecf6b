package it.solvatia.talritec.features.orders.ui.common

import androidx.compose.ui.unit.Dp
import it.solvatia.talritec.core.models.app.StatusConfig
import it.solvatia.talritec.features.orders.OrderCardLayout

/**
 * Presentation and display settings for order cards.
 */
class OrderCardPresentation(
    val fontSize: Dp,
    val isCompact: Boolean,
    val reverseBackgroundWithCategory: Boolean,
    val statusConfig: StatusConfig?,
    val priceVisibleCategoryIdsByDestination: Map<Int, Set<Int>> = emptyMap(),
    val orderCardLayout: it.solvatia.talritec.features.orders.OrderCardLayout = it.solvatia.talritec.features.orders.OrderCardLayout.HORIZONTAL,
)
