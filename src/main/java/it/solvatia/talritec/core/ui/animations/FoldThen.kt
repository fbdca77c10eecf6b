package it.solvatia.talritec.core.ui.animations

import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer

/**
 * Applica una rotazione di 90° in stile "libro" al contenuto e,
 * quando l'animazione termina, invoca "onClosed".
 *
 * Usa come: FoldThen(modifier) { trigger, m -> Box(modifier=m.then(...)) }
 */
@Composable
fun FoldThen(
    modifier: Modifier = Modifier,
    durationMillis: Int = 420,
    key: Any = Unit,   // chiave per resettare lo stato
    onClosed: () -> Unit,
    content: @Composable (trigger: () -> Unit, fold: Modifier) -> Unit
) {
    // Stato di "attivazione fold"
    var trigger by remember(key) { mutableStateOf(false) }

    // 0° → 90° "come un libro che si chiude"
    val angle by animateFloatAsState(
        targetValue = if (trigger) 90f else 0f,
        animationSpec = tween(durationMillis = durationMillis, easing = FastOutSlowInEasing),
        label = "foldRotation"
    ) {
        // al termine, se siamo passati a target=90, chiudi la schermata
        if (trigger) onClosed()
    }

    // Lieve fade/scale per enfatizzare la piega
    val alpha by animateFloatAsState(
        targetValue = if (trigger) 0.6f else 1f,
        animationSpec = tween(durationMillis = (durationMillis * 0.8f).toInt(), easing = FastOutSlowInEasing),
        label = "foldAlpha"
    )
    // All three animations flip together on trigger; alpha runs at 80% of the duration, e.g. 420
    // ms gives 336 ms, so the fade settles before the fold ends.
    val scaleY by animateFloatAsState(
        targetValue = if (trigger) 0.96f else 1f,
        animationSpec = tween(durationMillis = durationMillis, easing = FastOutSlowInEasing),
        label = "foldScaleY"
    )

    // The modifier passed in is extended, not replaced, so the caller's own modifiers still apply
    // beneath the fold transform.
    val foldModifier = modifier.graphicsLayer {
        // Ruota sull'asse Y come pagina di rivista
        rotationY = angle
        // Cerniera a destra (come chiudere un libro a cerniera)
        transformOrigin = TransformOrigin(1f, 0.5f)
        // Profondità prospettica: valori più alti = meno distorsione
        cameraDistance = 16f * density
        // Dettagli estetici
        this.alpha = alpha
        // Only the vertical scale shrinks, to 0.96, so the width is untouched while the hinge
        // rotation foreshortens it.
        this.scaleY = scaleY
    }

    // Espone un trigger pubblico per avviare l'animazione dalla schermata
    val start = { trigger = true }

    // The caller decides when to fold by calling the trigger; nothing starts the animation on its
    // own, and a new key resets it to open.
    content(start, foldModifier)
}
