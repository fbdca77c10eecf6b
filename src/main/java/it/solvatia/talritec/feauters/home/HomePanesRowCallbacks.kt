/*
 * Groups the tutorial event callbacks for the home pane row together with a coroutine scope.
 */
package it.solvatia.talritec.feauters.home

import kotlinx.coroutines.CoroutineScope

internal class HomePanesRowCallbacks(
    val onShowDockTips: () -> Unit,
    val onOrdersTipsFinished: () -> Unit,
    val onMessagesDismissed: () -> Unit,
    val onTotalsDismissed: () -> Unit,
    val scope: CoroutineScope,
)
