/*
 * Applies one drag delta to an animated offset at once, without animating.
 */
package it.solvatia.talritec.features.orders.ui.components

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector2D
import androidx.compose.ui.geometry.Offset

suspend fun snapOffsetByDrag(
    offset: Animatable<Offset, AnimationVector2D>,
    dragAmount: Offset
) {
    // snapTo also cancels any running animation on this Animatable, such as a settling spring.
    offset.snapTo(offset.value + dragAmount)
}
