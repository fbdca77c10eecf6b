/*
 * Springs the dock to a resting position computed from the container and dock sizes read at call
 * time.
 */
package it.solvatia.talritec.features.orders.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.unit.IntSize

// Moves the dock to the nearer of the top or bottom edge, centred horizontally.
suspend fun snapOffsetToDock(
    offset: Animatable<Offset, AnimationVector2D>,
    containerSize: MutableState<IntSize>,
    dockSize: MutableState<IntSize>
) {
    // Compares the dock's top-left y with the midline: height 1000 sends y 499 up and y 500 down.
    val snapToTop = offset.value.y < containerSize.value.height / 2f
    // Offsets mark the top-left corner, so container width 400 and dock width 300 give x 50.
    val targetX = (containerSize.value.width - dockSize.value.width) / 2f
    val targetY = if (snapToTop) {
        0f
    } else {
        containerSize.value.height.toFloat() - dockSize.value.height
    }

    offset.animateTo(
        targetValue = Offset(targetX, targetY),
        animationSpec = spring(
            dampingRatio = Spring.DampingRatioMediumBouncy,
            stiffness = Spring.StiffnessLow
        )
    )
}
