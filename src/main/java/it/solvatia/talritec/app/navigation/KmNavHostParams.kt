/*
 * Groups the inputs KmNavHost needs. Its data-class equality keys the remembered graph builder, so
 * a change to any field rebuilds it.
 */
package it.solvatia.talritec.app.navigation

import androidx.compose.material3.adaptive.WindowAdaptiveInfo
import it.solvatia.talritec.app.ui.KmAppState
import it.solvatia.talritec.core.models.app.OrderCardLayout

data class KmNavHostParams(
    val appState: KmAppState,
    val readyForTips: Boolean,
    val onTipsFinished: () -> Unit,
    val orderCardLayout: OrderCardLayout,
    val windowAdaptiveInfo: WindowAdaptiveInfo,
)
