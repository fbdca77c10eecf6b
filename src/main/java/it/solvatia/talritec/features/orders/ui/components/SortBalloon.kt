/*
 * Shows the sort balloon above its anchor, but only when content has been placed and the tutorial
 * is at step 2.
 */
package it.solvatia.talritec.features.orders.ui.components

import androidx.compose.runtime.MutableState
import com.skydoves.balloon.compose.BalloonWindow
import kotlinx.coroutines.delay

suspend fun showSortBalloon(
    tutorial: DockTutorial,
    balloon: BalloonWindow,
    contentPlaced: MutableState<Boolean>
) {
    if (contentPlaced.value && tutorial.step == 2) {
        delay(200)
        balloon.showAlignTop()
    }
}
