/*
 * Shows the target balloon above its anchor, but only when content has been placed and the
 * tutorial is at step 1.
 */
package it.solvatia.talritec.features.orders.ui.components

import androidx.compose.runtime.MutableState
import com.skydoves.balloon.compose.BalloonWindow
import kotlinx.coroutines.delay

suspend fun showTargetBalloon(
    tutorial: DockTutorial,
    balloon: BalloonWindow,
    contentPlaced: MutableState<Boolean>
) {
    if (contentPlaced.value && tutorial.step == 1) {
        delay(200)
        balloon.showAlignTop()
    }
}
