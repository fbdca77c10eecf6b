package it.solvatia.talritec.features.pickup.ui

import androidx.annotation.RawRes
import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearOutSlowInEasing
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.lerp
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition

import it.solvatia.talritec.core.designsystem.component.ThemePreviews
import it.solvatia.talritec.core.designsystem.icon.toIcon
import it.solvatia.talritec.core.designsystem.theme.deliveryBox
import it.solvatia.talritec.core.designsystem.theme.orderBox
import it.solvatia.talritec.core.designsystem.theme.takeawayBox
import it.solvatia.talritec.core.models.OrderPickDetails
import it.solvatia.talritec.core.models.OrderPickStatus
import it.solvatia.talritec.core.models.OrderPickUp
import it.solvatia.talritec.core.models.OrderTarget
import it.solvatia.talritec.core.models.TargetMode
import it.solvatia.talritec.core.models.app.StatusConfigType
import it.solvatia.talritec.features.pickup.BarPhase
import it.solvatia.talritec.features.pickup.PickUpCardKind
import it.solvatia.talritec.features.pickup.PickUpItemUi
import it.solvatia.talritec.features.pickup.R
import it.solvatia.talritec.features.pickup.toUi

import kotlin.ranges.rangeTo

/**
 * A card representing the current progress of an order‑preparation task in a kitchen display.
 *
 * The layout is a square card with three sections:
 * 1. **Top Row** – Shows the order ticket number (large text) at the top‑left and an
 *    optional target icon (e.g., eat‑in, delivery, takeaway) at the top‑right.
 * 2. **Center Area** – Displays an animation that depends on the current [PickUpCardKind]
 *    (a clock animation while [PickUpCardKind.PREPARING], a success animation when
 *    [PickUpCardKind.READY]) and, when present, the description label below it.
 * 3. **Progress Section** – A linear progress bar whose filled width reflects the
 *    normalized progress value and whose color animates according to [BarPhase].
 *    A percentage chip, tinted darker than the bar color, sits at the fill boundary.
 *
 * @param ui Data model with all information required to render the pick‑up card.
 * @param modifier Optional modifier applied to the outer [Card].
 * @param clockAnimationResId Raw resource id of the clock animation shown
 *        while preparing. Pass `null` to hide it.
 * @param readyAnimationResId Raw resource id of the success animation shown
 *        when the order is ready. Pass `null` to hide it.
 * @param colors Color palette for the progress bar. Defaults to
 *        [PickUpCardDefaults.colors].
 * @param shape Shape applied to the card container.
 * @param progressHeight Height of the progress bar in Dp.
 */
@Composable
fun PickUpCard(
    ui: PickUpItemUi,
    modifier: Modifier = Modifier,
    clockAnimationResId: Int? = R.raw.timer_clock_animation,
    readyAnimationResId: Int? = R.raw.success_animation,
    colors: PickUpCardColors = PickUpCardDefaults.colors(),
    shape: Shape = PickUpCardDefaults.Shape,
    progressHeight: Dp = PickUpCardDefaults.ProgressHeight
) {
    // Animate the displayed progress and bar color to smooth out tick updates.
    val displayProgress = animatedProgress(ui.progress)
    // Phase changes fade over 350 ms, slightly longer than the 300 ms progress tween, so a colour
    // switch finishes after the bar has moved.
    val barColor = animatedBarColor(ui.phase, colors)

    // The accessibility text is read from the ui model as it is, and the card does not build it.
    val a11y = ui.a11y

    // Card container – full width with a square aspect ratio and rich semantics.
    val cardModifier = modifier
        .fillMaxWidth()
        .aspectRatio(1f, matchHeightConstraintsFirst = false)
        .testTag("PickUpCard-${ui.id}")
        .semantics(mergeDescendants = false) {
            // mergeDescendants is false, so child texts keep their own semantics alongside this
            // description.
            contentDescription = a11y
            // Expose a progress‑bar role representing a range 0f..1f.
            progressBarRangeInfo = ProgressBarRangeInfo(current = displayProgress, range = 0f..1f)
        }

    // The square aspect ratio is set on the card modifier, so the card's height follows its width.
    Card(
        modifier = cardModifier,
        shape = shape, elevation = PickUpCardDefaults.elevation()
    ) {
        // All three sections are placed in a single Box with alignments rather than a Column. The
        // ticket row, centre area and progress bar can overlap on small cards instead of pushing
        // one another out.
        Box(
            modifier = Modifier
                .fillMaxSize()
        ) {
            // Top row: ticket number + target icon.
            TopRow(
                ticketNumber = ui.ticketNumber,
                target = ui.target,
                modifier = Modifier
                    .align(Alignment.TopStart)
                    .fillMaxWidth()
                    .padding(start = 8.dp, top = 8.dp, end = 8.dp)
            )

            // Center area: animation depending on state + optional description.
            CenterArea(
                kind = ui.kind,
                isNumericDesc = ui.descriptionLabel == null,
                description = ui.descriptionLabel ?: "",
                clockAnimationResId = clockAnimationResId,
                readyAnimationResId = readyAnimationResId,
                modifier = Modifier
                    .align(Alignment.Center)
                    .padding(horizontal = PickUpCardDefaults.ContentPadding)
            )

            // Progress section with animated value and color.
            ProgressSection(
                progress = displayProgress,
                percentInt = ui.percentInt,
                barColor = barColor,
                trackColor = colors.track,
                progressHeight = progressHeight,
                modifier = Modifier
                    .align(Alignment.BottomCenter)
                    .offset(y = (-10).dp)
                    .fillMaxWidth()
                    .padding(horizontal = PickUpCardDefaults.ContentPadding, vertical = 4.dp)
            )
        }
    }
}

/**
 * Animates the progress value to smooth visual transitions when the underlying
 * data changes from tick to tick.
 *
 * @param target Target normalized progress in the component's internal range.
 * @return Current animated progress value.
 */
@Composable
fun animatedProgress(target: Float): Float {
    // The animation restarts from the current value each time the target changes, so frequent
    // ticks never make the bar jump.
    return animateFloatAsState(
        targetValue = target,
        animationSpec = tween(durationMillis = 300, easing = LinearOutSlowInEasing),
        label = "displayProgress"
    ).value
}

/**
 * Animates the bar color, creating a smooth transition when the [phase] changes.
 *
 * @param phase Current [BarPhase] that determines the target color.
 * @param colors Palette with the semantic colors used for each phase.
 * @return Current animated color value.
 */
@Composable
fun animatedBarColor(phase: BarPhase, colors: PickUpCardColors): Color {
    // This when is exhaustive, so adding a BarPhase value will not compile until a colour is
    // chosen for it. TRACK uses the track colour, which makes the fill indistinguishable from the
    // track.
    val barColorTarget = when (phase) {
        BarPhase.TRACK -> colors.track
        BarPhase.YELLOW -> colors.yellow
        BarPhase.ORANGE -> colors.orange
        BarPhase.GREEN -> colors.green
    }
    // Only the colour target changes here; the fill width is driven separately by displayProgress.
    return animateColorAsState(
        targetValue = barColorTarget,
        animationSpec = tween(350, easing = LinearOutSlowInEasing),
        label = "barColor"
    ).value
}

/**
 * Displays the centered animation matching the current [PickUpCardKind] and, if
 * appropriate, a short description below it.
 *
 * For [PickUpCardKind.PREPARING] the clock animation is shown, for
 * [PickUpCardKind.READY] the success animation. The [description] label is
 * displayed unless [isNumericDesc] is true or it is blank.
 *
 * @param kind Current logical state.
 * @param isNumericDesc When true, the description is treated as numeric and not displayed.
 * @param description Optional human‑readable label to show below the animation.
 * @param clockAnimationResId Raw resource id for the preparing animation.
 * @param readyAnimationResId Raw resource id for the ready animation.
 * @param modifier Modifier for the layout container of this section.
 */
@Composable
private fun CenterArea(
    kind: PickUpCardKind,
    isNumericDesc: Boolean,
    description: String,
    clockAnimationResId: Int?,
    readyAnimationResId: Int?,
    modifier: Modifier = Modifier
) {
    // Arrangement.Top stacks the animation above the label, and the whole column is centred by the
    // caller's Alignment.Center.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The choice is remembered per kind and resource ids. Changing kind swaps the Lottie spec,
        // which reloads the composition and plays the new animation from the start.
        val resId = remember(kind, clockAnimationResId, readyAnimationResId) {
            when (kind) {
                PickUpCardKind.PREPARING -> clockAnimationResId
                PickUpCardKind.READY -> readyAnimationResId
            }
        }

        // A null id for the current kind skips both the animation and its spacer, so the
        // description moves up to the top of the column.
        if (resId != null) {
            LottiePlayRaw(
                resId = resId,
                modifier = Modifier.size(96.dp),
                iterations = 1
            )
            Spacer(modifier = Modifier.height(6.dp))
        }

        // If the label is null, the description is passed as "" with isNumericDesc true, so no
        // Text is drawn. A blank label is hidden as well.
        if (!isNumericDesc && description.isNotBlank()) {
            Text(
                text = description,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.titleMedium
            )
        }
    }
}

/**
 * Convenience wrapper around lottie-compose that plays a raw animation resource.
 *
 * @param resId Raw resource id containing the Lottie JSON.
 * @param modifier Modifier for the [LottieAnimation] container.
 * @param iterations Number of times the animation should repeat. Use
 *        [LottieConstants.IterateForever] for continuous loops.
 * @param speed Playback speed multiplier.
 */
@Composable
private fun LottiePlayRaw(
    @RawRes resId: Int,
    modifier: Modifier = Modifier,
    iterations: Int = 1,
    speed: Float = 1f
) {
    // The composition is cached for each resId, so recomposing does not reload the raw JSON.
    val composition = rememberLottieComposition(LottieCompositionSpec.RawRes(resId))
    // Playback starts only once the composition has loaded. With iterations = 1 the animation runs
    // once and then holds its last frame.
    val progress = animateLottieCompositionAsState(
        composition = composition.value,
        isPlaying = composition.value != null,
        speed = speed,
        iterations = iterations
    )

    // Nothing is drawn while the raw resource is loading, so the 96.dp slot is empty and the
    // spacer below still takes its height.
    if (composition.value != null) {
        LottieAnimation(
            composition = composition.value,
            progress = { progress.value },
            modifier = modifier
        )
    }
}

/**
 * Top row containing the order ticket number and (optionally) the target icon.
 *
 * @param ticketNumber Ticket number that identifies the order.
 * @param target [OrderTarget] describing where the order is going (eat‑in,
 *        delivery, takeaway or unknown). When unknown, no icon is rendered.
 * @param modifier Modifier for the row container.
 */
@Composable
private fun TopRow(
    ticketNumber: String,
    target: OrderTarget,
    modifier: Modifier = Modifier
) {
    // The weighted spacer pushes the icon to the end of the row, even when no icon is drawn.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The ticket number goes through a string resource so each locale can set its own prefix
        // or format.
        Text(
            text = stringResource(R.string.feature_pickup_ticket_number_format, ticketNumber),
            style = MaterialTheme.typography.headlineMedium.copy(
                fontSize = 40.sp,
                fontWeight = FontWeight.Black
            )
        )
        // Modifier.weight here resolves because the call is inside RowScope.
        Spacer(Modifier.weight(1f))
        TargetIcon(target = target)
    }
}

/**
 * Renders the icon that represents the order target when available.
 *
 * @param target Target of the order.
 */
@Composable
private fun TargetIcon(
    target: OrderTarget
) {
    // For UNSPECIFIED the result is null, so nothing takes the icon's place and the row holds only
    // the ticket number.
    val def = targetAppearance(target)
    if (def != null) {
        // The icon is decorative; the card's own contentDescription covers accessibility.
        Icon(
            imageVector = def.mode.toIcon(),
            contentDescription = null,
            modifier = Modifier.size(28.dp),
            tint = def.tint
        )
    }
}

/**
 * Maps an [OrderTarget] to a visual representation comprising an icon and its
 * tint color. Returns `null` when the target is [OrderTarget.UNSPECIFIED].
 */
@Composable
private fun targetAppearance(target: OrderTarget): TargetAppearance? {
    // This when is exhaustive over OrderTarget, so a new target will not compile until it has an
    // appearance or maps to null.
    return when (target) {
        OrderTarget.EAT_IN -> TargetAppearance(
            mode = TargetMode.EAT_IN,
            tint = orderBox
        )

        OrderTarget.DELIVERY -> TargetAppearance(
            mode = TargetMode.DELIVERY,
            tint = deliveryBox
        )

        OrderTarget.TAKE_AWAY -> TargetAppearance(
            mode = TargetMode.TAKE_AWAY,
            tint = takeawayBox
        )

        // Returning null here is what suppresses the icon.
        OrderTarget.UNSPECIFIED -> null
    }
}

/**
 * Progress section composed of a track + filled clip and a percentage chip.
 *
 * The bar itself is two stacked layers:
 * 1) A base track color.
 * 2) A colored bar whose width equals the current [progress].
 * The percentage chip is placed on top of these layers at the fill boundary.
 *
 * @param progress Normalized progress in 0f..1f range.
 * @param percentInt Integer percentage to display inside the chip.
 * @param barColor Current color of the filled portion.
 * @param trackColor Color of the unfilled track.
 * @param progressHeight Height of the bar.
 * @param modifier Modifier for the container of the whole section.
 */
@Composable
private fun ProgressSection(
    progress: Float,
    percentInt: Int,
    barColor: Color,
    trackColor: Color,
    progressHeight: Dp,
    modifier: Modifier = Modifier
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(PickUpCardDefaults.Spacing),
        horizontalAlignment = Alignment.Start
    ) {
        // Track box that overlays:
        // 1) A full-width track with a filled clip (bar colored up to progress).
        // 2) A percent "pill" chip overlaid at the end of the filled area.
        //
        // Widths are expressed as fractional weights of the track.
        val frac = progress.coerceIn(0f, 1f)
        // frac is clamped to 0f..1f first, so inv is never negative. Example: progress 0.7 gives
        // frac 0.7 and inv 0.3, and the fill takes 70% of the track width.
        val inv = 1f - frac

        // Half the bar height as the corner radius gives a pill shape. The clip also trims the
        // square ends of the filled box to that shape.
        val radius = progressHeight / 2
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(progressHeight)
                .clip(RoundedCornerShape(radius))
                .background(trackColor)
        ) {
            // Filled portion of the bar
            Row(modifier = Modifier.matchParentSize(), verticalAlignment = Alignment.Top) {
                // Compose rejects a weight that is not greater than zero, so a zero fraction gets
                // a zero-width box instead of weight(0f).
                if (frac > 0f) {
                    Box(
                        modifier = Modifier
                            .weight(frac, fill = true)
                            .fillMaxHeight()
                            .background(barColor)
                    )
                } else {
                    Box(modifier = Modifier.width(0.dp))
                }
                // At full progress inv is 0f, so the spacer falls back to zero width for the same
                // reason; the fill then covers the whole track.
                if (inv > 0f) {
                    Spacer(modifier = Modifier.weight(inv, fill = true))
                } else {
                    Spacer(modifier = Modifier.width(0.dp))
                }
            }
            // This second row repeats the fill row's weights, so the chip lands at the fill
            // boundary. At 0% it sits at the start of the track and at 100% at the end, inset by
            // the 4.dp horizontal padding.
            Row(
                modifier = Modifier
                    .matchParentSize()
                    .padding(horizontal = 4.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // Same weights => chip centered at the progress boundary
                if (frac > 0f) {
                    // The chip itself has no weight, so frac and inv split only the width left
                    // after the chip. The chip therefore always stays inside the track, and the
                    // boundary it marks is close to the fill edge but not exactly on it.
                    Spacer(modifier = Modifier.weight(frac, fill = true))
                } else {
                    Spacer(modifier = Modifier.width(0.dp))
                }

                // The chip is 4.dp shorter than the bar, which leaves 2.dp above and below it
                // inside the clipped track.
                PercentChip(
                    percentInt = percentInt,
                    height = progressHeight - 4.dp,
                    barColor = barColor
                )

                // The mirror spacer on the right uses the same zero-weight fallback as the left
                // one.
                if (inv > 0f) {
                    Spacer(modifier = Modifier.weight(inv, fill = true))
                } else {
                    Spacer(modifier = Modifier.width(0.dp))
                }
            }
        }
    }
}

/**
 * Small percentage chip that adopts a darker tint of the current bar color.
 *
 * @param percentInt Integer percentage to display.
 * @param height Minimum height of the chip.
 * @param barColor Current bar color used to derive a darker background tone.
 */
@Composable
private fun PercentChip(
    percentInt: Int,
    height: Dp,
    barColor: Color
) {
    // Darker tone of the same bar color
    val chipBg = remember(barColor) { lerp(barColor, Color.Black, fraction = 0.35f) }

    // Text color adapts to the chip background luminance
    val textColor = if (chipBg.luminance() > 0.5f) Color.Black else Color.White

    // percent = 50 rounds the corners to half the chip's smaller side, which gives a capsule
    // whatever the text width.
    val chipShape = RoundedCornerShape(percent = 50)

    // The chip background is the bar colour mixed 35% toward black. The text turns black only when
    // that mix is still brighter than 0.5 luminance, which requires a very light bar colour.
    Surface(
        shape = chipShape,
        color = chipBg,
        contentColor = textColor,
        tonalElevation = 1.dp
    ) {
        // heightIn(min) keeps the chip at least as tall as the bar's inner height, and
        // wrapContentHeight centres the text vertically when the chip is taller than its text.
        Text(
            text = stringResource(R.string.feature_pickup_progress_percent, percentInt),
            modifier = Modifier
                .heightIn(min = height)
                .padding(horizontal = 8.dp)
                .wrapContentHeight(),
            style = MaterialTheme.typography.labelSmall.copy(fontWeight = FontWeight.Bold)
        )
    }
}

/* -------------------------------------------------------------
 *                           PREVIEW
 * ------------------------------------------------------------- */

@ThemePreviews
@Composable
private fun PickUpCardPreviewPreparing() {
    // This preview shows a take-away order that is in progress, with startedPerc set to 0.40 and
    // completedPerc to 0.
    val pickUp = previewPickUp(
        id = 1002,
        desc = "45",
        start = 0.40f,
        comp = 0.0f,
        status = OrderPickStatus.IN_PROGRESS,
        hasProc = false,
        target = OrderTarget.TAKE_AWAY
    )
    // The preview uses MaterialTheme directly, so it relies on the default typography instead of
    // the app theme.
    MaterialTheme {
        PickUpCard(
            ui = pickUp.toUi(StatusConfigType.ADVANCED),
            clockAnimationResId = R.raw.timer_clock_animation,
        )
    }
}

/**
 * This preview shows a completed order where both percentages are 1.0, rendered with the PRO
 * status configuration.
 */
@ThemePreviews
@Composable
private fun PickUpCardPreviewReady() {
    // Target falls back to EAT_IN here, so the icon is shown with the orderBox tint.
    val pickUp = previewPickUp(
        id = 1004,
        desc = "3",
        start = 1.00f,
        comp = 1.00f,
        status = OrderPickStatus.COMPLETED,
        hasProc = false
    )
    // Only readyAnimationResId is overridden; clockAnimationResId keeps its default value.
    MaterialTheme {
        // PickUpCard is given the result of toUi, so kind, phase and percent come from that
        // mapping rather than from the raw values set here.
        PickUpCard(
            ui = pickUp.toUi(StatusConfigType.PRO),
            readyAnimationResId = R.raw.success_animation,
        )
    }
}

/* ---------- preview helpers ---------- */

private fun previewPickUp(
    id: Int,
    desc: String,
    start: Float,
    comp: Float,
    status: OrderPickStatus,
    hasProc: Boolean,
    target: OrderTarget = OrderTarget.EAT_IN
) = OrderPickUp(
    orderId = id,
    description = desc,
    details = OrderPickDetails(
        startedPercent = start.toFloat(),
        completedPercent = comp.toFloat(),
        status = status,
        hasProcessing = hasProc
    ),
    target = target
)
