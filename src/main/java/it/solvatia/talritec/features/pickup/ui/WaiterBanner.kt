package it.solvatia.talritec.features.pickup.ui

import androidx.annotation.RawRes
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieAnimatable
import com.airbnb.lottie.compose.rememberLottieComposition

import java.util.concurrent.CancellationException

import kotlinx.coroutines.delay

/**
 * Lottie animation strip for the top of pickup list.
 * Uses segment-based animation (run → slip → end) when composition exists; falls back to a full loop if the segment animation fails.
 *
 * @param resId Raw resource ID of the Lottie composition.
 * @param modifier Modifier for the banner container.
 */
@Composable
fun WaiterBanner(
    @RawRes resId: Int,
    modifier: Modifier = Modifier
) {
    // Animazione Lottie restituisce un composition un oggetto con info del JSON
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(resId))
    // Stato per decidere la modalità di animazione segmentata o in loop
    val useCompositionAnimation = remember { mutableStateOf(true) }
    // Stato per l'animazione a loop semplice
    val loopProgressState = animateLottieCompositionAsState(
        composition.value,
        isPlaying = composition.value != null && !useCompositionAnimation.value,
        iterations = LottieConstants.IterateForever
    )

    val lottieAnimatable = rememberLottieAnimatable()

    // Until the composition loads, 180 frames is assumed, giving segment ends 72 and 117; the loop
    // does not run yet, so these only matter once a real endFrame replaces them.
    val totalFrames = (composition.value?.endFrame ?: 180f).toInt()
    // Run covers the first 40% and slip the next 25%, so with 180 frames the segments are 0–72,
    // 72–117 and 117–180; each segment starts where the previous one ended.
    val runFrameEnd = (totalFrames * 0.40f).toInt()
    val slipFrameEnd = (totalFrames * 0.65f).toInt()

    // Riparte quando la composition viene caricata o cambia la modalità di animazione
    LaunchedEffect(composition.value, useCompositionAnimation.value) {
        try {
            val comp = composition.value
            if (comp != null && useCompositionAnimation.value) {
                // Runs until the effect is cancelled, when the composition changes or the banner
                // leaves composition.
                while (true) {
                    lottieAnimatable.animate(
                        composition = comp,
                        speed = 1f,
                        clipSpec = LottieClipSpec.Frame(0, runFrameEnd),
                    )
                    lottieAnimatable.animate(
                        composition = comp,
                        speed = 1.1f,
                        clipSpec = LottieClipSpec.Frame(runFrameEnd, slipFrameEnd),
                    )
                    lottieAnimatable.animate(
                        composition = comp,
                        speed = 0.9f,
                        clipSpec = LottieClipSpec.Frame(slipFrameEnd, totalFrames),
                    )
                    // A short pause between cycles before the run segment starts again from frame
                    // 0.
                    delay(200L)
                }
            }
        } catch (_: CancellationException) {
            // L'annullamento termina il ciclo senza passare al loop semplice
        } catch (_: Throwable) {
            // Any failure other than cancellation switches the banner permanently to the full
            // forever-loop, since nothing sets this back to true; the state change also restarts
            // this effect, which then does nothing.
            useCompositionAnimation.value = false
        }
    }


    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(120.dp),
        color = MaterialTheme.colorScheme.surface
    ) {
        // Only one source drives the frames: the segmented animatable while it works, otherwise
        // the looping state, which plays only in that mode.
        if (useCompositionAnimation.value) {
            LottieAnimation(
                composition = composition.value,
                progress = { lottieAnimatable.progress },
                modifier = Modifier.fillMaxSize()
            )
        } else {
            LottieAnimation(
                composition = composition.value,
                progress = { loopProgressState.value },
                modifier = Modifier.fillMaxSize()
            )
        }
    }
}
