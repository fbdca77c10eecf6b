/*
 * Bundles the three home pane composables. Only the orders pane takes a tutorial layout flag and a
 * measure callback instead of a Modifier.
 */
package it.solvatia.talritec.feauters.home

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class HomePanes(
    val ordersPane: @Composable (applyTutorialLayout: Boolean, onMeasureOrdersLocation: () -> Unit) -> Unit,
    val messagesPane: @Composable (modifier: Modifier) -> Unit,
    val totalsPane: @Composable (modifier: Modifier) -> Unit,
)
