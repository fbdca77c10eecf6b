package it.solvatia.talritec.core.ui.animations

import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.animation.core.Easing
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.IntSize

/**
 * Scompare con animazioni coordinate: scaling + fade insieme a slide e tilt.
 *
 * - slideFractionX/Y: spostamento in frazione della larghezza/altezza misurate
 * - tiltZ: inclinazione finale
 * - onClosed: callback dopo la transizione
 */
@Composable
fun ShrinkThenSlide(
    modifier: Modifier = Modifier,
    durationMillis: Int = 420,
    slideFractionX: Float = 0.35f,
    slideFractionY: Float = 0.35f,
    shrinkScale: Float = 0.86f,
    shrinkAlpha: Float = 0.92f,
    tiltZ: Float = 0f, // <-- rotazione finale in gradi
    key: Any = Unit,
    onClosed: () -> Unit,
    content: @Composable (triggerClose: () -> Unit, animatedModifier: Modifier) -> Unit
) {
    // Both states are keyed, so a new key resets the closed flag and the measured size, and the
    // same slot can animate a different item.
    var state by remember(key) { mutableStateOf(false) }
    var size by remember(key) { mutableStateOf(IntSize.Zero) }

    // piccolo e più trasparente
    val scale by animateFloatAsState(
        targetValue = if (state) shrinkScale else 1f,
        animationSpec = tween(durationMillis, easing = FastOutSlowInEasing),
        label = "shrinkScale"
    )
    // Alpha finishes at 80% of the duration, e.g. 336 ms of 420, so the fade settles before the
    // slide ends.
    val alphaAnim by animateFloatAsState(
        targetValue = if (state) shrinkAlpha else 1f,
        animationSpec = tween((durationMillis * 0.8f).toInt(), easing = FastOutSlowInEasing),
        label = "shrinkAlpha"
    )

    // slide
    val targetX = if (state) (size.width * slideFractionX) else 0f
    // The offset uses the measured size, so a close triggered before the first layout slides by 0.
    // With height 600 and fraction 0.35, ty travels to 210 px.
    val targetY = if (state) (size.height * slideFractionY) else 0f

    // easing coordinato per slide
    val coordinatedEasing: Easing = CubicBezierEasing(0.2f, 0.8f, 0.2f, 1.0f)

    // slide X
    val tx by animateFloatAsState(
        targetValue = targetX,
        animationSpec = tween(durationMillis, easing = coordinatedEasing),
        label = "slideX"
    )

    // slide Y
    val ty by animateFloatAsState(
        targetValue = targetY,
        animationSpec = tween(durationMillis, easing = coordinatedEasing),
        label = "slideY"
    )

    // avanzamento della chiusura: alla fine notifica onClosed
    animateFloatAsState(
        targetValue = if (state) 1f else 0f,
        animationSpec = tween(durationMillis, easing = coordinatedEasing),
        label = "closeProgress",
        finishedListener = {
            if (state) {
                // This progress always moves from 0 to 1 on close, so onClosed fires once even
                // when the slide targets do not change.
                onClosed()
            }
        }
    )

    // tilt
    val tilt by animateFloatAsState(
        targetValue = if (state) tiltZ else 0f,
        animationSpec = tween((durationMillis * 0.9f).toInt(), easing = FastOutSlowInEasing),
        label = "tiltZ"
    )

    val base = modifier
        .onGloballyPositioned { size = it.size }

    // Everything is applied in graphicsLayer, so layout and measured size never change while the
    // content shrinks, moves and rotates.
    val animated = base.graphicsLayer {
        scaleX = scale
        scaleY = scale
        translationX = tx
        translationY = ty
        alpha = alphaAnim
        rotationZ = tilt
    }

    // The content must attach the given modifier, or the size is never measured and nothing
    // animates.
    content({ state = true }, animated)
}
