/*
 * Shows an empty-state screen: a centered, vertically scrollable column holding an animated
 * illustration, a title and a description, with padding, spacing, type styles and illustration
 * size all chosen from the available width. Each illustration is drawn on a Canvas in a fixed
 * 100-unit square grid that is scaled to fit the canvas. Its per-variant motion ranges drive four
 * float animations on one infinite transition, and a graphics layer applies them. The ground
 * shadow is painted first, then the variant's shape, then the sparks on top.
 */
package it.solvatia.talritec.core.designsystem.component

import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Spacer
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.graphics.drawscope.translate
import androidx.compose.ui.graphics.drawscope.withTransform
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import it.solvatia.talritec.core.designsystem.theme.KmTheme

/**
 * Every shape coordinate below is in grid units, where 100 spans the full side of the square
 * scene.
 */
private const val GRID_UNITS = 100f
private const val GROUND_ALPHA = 0.06f
private const val CENTER_X = 0.5f
private const val SPARK_ALPHA = 0.45f
private const val SPARK_STROKE = 2.5f
private const val TICKET_CORNER = 6f
private const val TICKET_TOOTH_WIDTH = 5f
private const val TICKET_TOOTH_DEPTH = 5f
private const val TICKET_ITEM_ALPHA = 0.55f
private const val TICKET_TOTAL_ALPHA = 0.85f
private const val TICKET_LINE_STROKE = 4f
private const val BUBBLE_CORNER = 22f
private const val BUBBLE_DOT_RADIUS = 5f
private const val BAR_CORNER = 4f
/**
 * When the incoming max width is below this value, the layout switches to compact padding, spacing
 * and typography.
 */
private val NarrowWidth = 240.dp
private val MaxContentWidth = 480.dp
private val NarrowHorizontalPadding = 8.dp
private val WideHorizontalPadding = 24.dp
private val VerticalPadding = 16.dp
private val NarrowIllustrationSpacing = 20.dp
private val WideIllustrationSpacing = 24.dp
internal val TitleSpacing = 8.dp
/**
 * The illustration size is 30% of the max width, clamped to this range and then capped at the
 * width left after padding.
 */
private val MinIllustrationSize = 64.dp
private val MaxIllustrationSize = 120.dp
private const val ILLUSTRATION_WIDTH_FRACTION = 0.3f

/**
 * The ground shadow oval spans x 18..82 and y 86..94 in grid units, just under the variant shapes.
 */
private val GroundTopLeft = Offset(18f, 86f)
private val GroundSize = Size(64f, 8f)
/**
 * Each pair holds the start and end of one round-capped stroke.
 */
private val Sparks = listOf(
    Offset(10f, 22f) to Offset(17f, 26f),
    Offset(20f, 10f) to Offset(22f, 18f),
    Offset(84f, 28f) to Offset(91f, 24f),
)
/**
 * The ticket's bottom edge is at 78, and its zigzag teeth reach 5 units lower, to 83.
 */
private val TicketBounds = Rect(30f, 14f, 70f, 78f)
private val TicketItemLines = listOf(
    Offset(39f, 28f) to Offset(61f, 28f),
    Offset(39f, 38f) to Offset(61f, 38f),
    Offset(39f, 48f) to Offset(54f, 48f),
)
private val TicketTotalLines = listOf(
    Offset(39f, 64f) to Offset(46f, 64f),
    Offset(54f, 64f) to Offset(61f, 64f),
)
private val BubbleBounds = Rect(18f, 22f, 82f, 68f)
/**
 * These three vertices are joined and closed into a triangle that is painted in the bubble's own
 * color.
 */
private val BubbleTail = listOf(Offset(30f, 60f), Offset(24f, 80f), Offset(48f, 66f))
private val BubbleDots = listOf(Offset(36f, 45f), Offset(50f, 45f), Offset(64f, 45f))
/**
 * All bars share a bottom at 84 and are 24, 40 and 60 units tall, with opacity rising alongside
 * height.
 */
private val TotalsBars = listOf(
    Bar(Rect(24f, 60f, 38f, 84f), 0.35f),
    Bar(Rect(43f, 44f, 57f, 84f), 0.55f),
    Bar(Rect(62f, 24f, 76f, 84f), 0.85f),
)
internal val PreviewPaneHeight = 420.dp
/**
 * Of these widths, 160dp is below NarrowWidth, and 560dp is above MaxContentWidth.
 */
internal val PreviewPaneWidths = listOf(560.dp, 160.dp, 260.dp)

/**
 * The constraints from BoxWithConstraints pick between the compact and wide variants, and the Box
 * centers the width-capped column in the full area.
 */
@Composable
fun KmEmptyState(
    illustration: KmEmptyStateIllustration,
    title: String,
    description: String,
    modifier: Modifier = Modifier,
) {
    BoxWithConstraints(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        val isCompact = maxWidth < NarrowWidth
        val horizontalPadding = if (isCompact) NarrowHorizontalPadding else WideHorizontalPadding
        // Gets the illustration size from the max width; see illustrationSizeFor for worked
        // values.
        val illustrationSize = illustrationSizeFor(maxWidth, horizontalPadding)
        // widthIn is applied before padding, so the 480dp cap includes the horizontal padding.
        // Scrolling keeps the text reachable when the height is short, and the merged semantics
        // make screen readers treat the block as one node.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .widthIn(max = MaxContentWidth)
                .padding(horizontal = horizontalPadding, vertical = VerticalPadding)
                .semantics(mergeDescendants = true) {},
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            EmptyStateIllustration(
                illustration = illustration,
                modifier = Modifier.size(illustrationSize),
            )
            Spacer(
                Modifier.height(if (isCompact) NarrowIllustrationSpacing else WideIllustrationSpacing),
            )
            Text(
                text = title,
                style = if (isCompact) MaterialTheme.typography.titleMedium else MaterialTheme.typography.titleLarge,
                color = MaterialTheme.colorScheme.onSurface,
                fontWeight = FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )
            Spacer(Modifier.height(TitleSpacing))
            Text(
                text = description,
                style = if (isCompact) MaterialTheme.typography.bodySmall else MaterialTheme.typography.bodyMedium,
                color = MaterialTheme.colorScheme.onSurfaceVariant,
                textAlign = TextAlign.Center,
            )
        }
    }
}

/**
 * For example, at 300dp with 24dp padding the result is 90dp. At 200dp with 8dp padding, 60dp is
 * raised to 64dp. At 70dp with 8dp padding, 64dp is then capped to the 54dp available. At 16dp or
 * less, the available width and the result reach 0dp.
 */
private fun illustrationSizeFor(maxWidth: Dp, horizontalPadding: Dp): Dp = if (maxWidth == Dp.Infinity) {
    MaxIllustrationSize
} else {
    // availableWidth is floored at zero so that a very narrow width can never produce a negative
    // size.
    val availableWidth = (maxWidth - horizontalPadding * 2).coerceAtLeast(0.dp)
    (maxWidth * ILLUSTRATION_WIDTH_FRACTION)
        .coerceIn(MinIllustrationSize, MaxIllustrationSize)
        .coerceAtMost(availableWidth)
}

@Composable
private fun EmptyStateIllustration(illustration: KmEmptyStateIllustration, modifier: Modifier = Modifier) {
    // The four animations share one transition, each running from its range's start to its range's
    // end with the spec from the variant's motion.
    val transition = rememberInfiniteTransition(label = "emptyStateIllustration")
    val motion = illustration.motion
    val translationDp = transition.animateFloat(
        initialValue = motion.translation.start,
        targetValue = motion.translation.end,
        animationSpec = motion.animationSpec(),
        label = "emptyStateTranslation",
    )
    val scaleXValue = transition.animateFloat(
        initialValue = motion.scaleX.start,
        targetValue = motion.scaleX.end,
        animationSpec = motion.animationSpec(),
        label = "emptyStateScaleX",
    )
    val scaleYValue = transition.animateFloat(
        initialValue = motion.scaleY.start,
        targetValue = motion.scaleY.end,
        animationSpec = motion.animationSpec(),
        label = "emptyStateScaleY",
    )
    val rotationValue = transition.animateFloat(
        initialValue = motion.rotation.start,
        targetValue = motion.rotation.end,
        animationSpec = motion.animationSpec(),
        label = "emptyStateRotation",
    )
    val density = LocalDensity.current
    val colors = IllustrationColors(
        body = MaterialTheme.colorScheme.primaryContainer,
        detail = MaterialTheme.colorScheme.primary,
        ground = MaterialTheme.colorScheme.onSurface.copy(alpha = GROUND_ALPHA),
    )
    Canvas(
        modifier = modifier.graphicsLayer {
            // The translation range is given in dp and converted to pixels with the current
            // density.
            translationY = with(density) { translationDp.value.dp.toPx() }
            scaleX = scaleXValue.value
            scaleY = scaleYValue.value
            rotationZ = rotationValue.value
            // The pivot is centered horizontally, with its vertical position set per variant. In a
            // square canvas, the Totals value of 0.84 sits at grid y 84, the bars' baseline.
            transformOrigin = TransformOrigin(CENTER_X, motion.transformOriginY)
        },
    ) {
        // The artwork is drawn in a square GRID_UNITS x GRID_UNITS space centered in the canvas.
        val sceneSize = minOf(size.width, size.height)
        // This centers the square scene in a non-square canvas. For example, a 120x100 px canvas
        // gives a 100 px scene with left 10 and top 0.
        val left = (size.width - sceneSize) / 2f
        val top = (size.height - sceneSize) / 2f
        translate(left = left, top = top) {
            // The factor is pixels per grid unit; for example, a 120 px scene gives 1.2.
            val scaleFactor = sceneSize / GRID_UNITS
            // Scaling about Offset.Zero keeps the scene's top-left at the translated origin, so
            // grid point (0,0) maps to (left, top).
            withTransform({ scale(scaleFactor, scaleFactor, pivot = Offset.Zero) }) {
                drawOval(
                    color = colors.ground,
                    topLeft = Offset(GroundTopLeft.x, GroundTopLeft.y),
                    size = GroundSize,
                )
                // This when covers each variant as an expression with no else, so adding a variant
                // requires a drawing branch here.
                when (illustration) {
                    KmEmptyStateIllustration.Orders -> drawOrderTicket(colors)
                    KmEmptyStateIllustration.Messages -> drawChatBubble(colors)
                    KmEmptyStateIllustration.Totals -> drawAscendingBars(colors)
                }
                // The sparks are drawn last so they sit above whichever shape was painted.
                drawStrokes(Sparks, colors.detail.copy(alpha = SPARK_ALPHA), SPARK_STROKE)
            }
        }
    }
}

/**
 * Totals keeps scaleX fixed at 1 so only its height breathes, while Messages runs its ranges from
 * larger to smaller values.
 */
private val KmEmptyStateIllustration.motion: IllustrationMotion
    get() = when (this) {
        KmEmptyStateIllustration.Orders -> IllustrationMotion(
            translation = MotionRange(-1.8f, 1.8f),
            scaleX = MotionRange(0.994f, 1.006f),
            scaleY = MotionRange(0.994f, 1.006f),
            rotation = MotionRange(-0.6f, 0.6f),
            durationMillis = 4400,
        )
        KmEmptyStateIllustration.Messages -> IllustrationMotion(
            translation = MotionRange(1.2f, -0.6f),
            scaleX = MotionRange(1.008f, 0.996f),
            scaleY = MotionRange(1.008f, 0.996f),
            durationMillis = 3600,
        )
        KmEmptyStateIllustration.Totals -> IllustrationMotion(
            translation = MotionRange(-0.6f, 0.6f),
            scaleX = MotionRange(1f, 1f),
            scaleY = MotionRange(0.99f, 1.018f),
            transformOriginY = 0.84f,
            durationMillis = 4100,
        )
    }

/**
 * Draws each start/end pair as its own round-capped line with the same color and width.
 */
private fun DrawScope.drawStrokes(lines: List<Pair<Offset, Offset>>, color: Color, width: Float) {
    lines.forEach { (start, end) ->
        drawLine(color = color, start = start, end = end, strokeWidth = width, cap = StrokeCap.Round)
    }
}

private fun DrawScope.drawOrderTicket(colors: IllustrationColors) {
    drawPath(ticketPath(TicketBounds), color = colors.body)

    drawStrokes(TicketItemLines, colors.detail.copy(alpha = TICKET_ITEM_ALPHA), TICKET_LINE_STROKE)
    drawStrokes(TicketTotalLines, colors.detail.copy(alpha = TICKET_TOTAL_ALPHA), TICKET_LINE_STROKE)
}

/**
 * The top corners are rounded with quadratic curves that use the corner itself as the control
 * point. The right side runs straight down to the bottom, and the bottom is a zigzag.
 */
private fun ticketPath(bounds: Rect): Path = Path().apply {
    moveTo(bounds.left, bounds.top + TICKET_CORNER)
    quadraticTo(bounds.left, bounds.top, bounds.left + TICKET_CORNER, bounds.top)
    lineTo(bounds.right - TICKET_CORNER, bounds.top)
    quadraticTo(bounds.right, bounds.top, bounds.right, bounds.top + TICKET_CORNER)
    lineTo(bounds.right, bounds.bottom)
    // Zigzag torn edge along the bottom, from right to left.
    val teeth = ((bounds.right - bounds.left) / TICKET_TOOTH_WIDTH).toInt()
    for (index in 1..teeth) {
        val depth = if (index % 2 == 1) TICKET_TOOTH_DEPTH else 0f
        lineTo(bounds.right - index * TICKET_TOOTH_WIDTH, bounds.bottom + depth)
    }
    // Closing draws the left side back up to the starting point under the top-left curve.
    close()
}

private fun DrawScope.drawChatBubble(colors: IllustrationColors) {
    drawRoundRect(
        color = colors.body,
        topLeft = Offset(BubbleBounds.left, BubbleBounds.top),
        size = BubbleBounds.size,
        cornerRadius = CornerRadius(BUBBLE_CORNER, BUBBLE_CORNER),
    )

    // The path starts at the first vertex, draws lines through the rest and closes back to the
    // first.
    val tail = Path().apply {
        moveTo(BubbleTail.first().x, BubbleTail.first().y)
        BubbleTail.drop(1).forEach { lineTo(it.x, it.y) }
        close()
    }
    drawPath(tail, color = colors.body)

    // All three dots sit at y 45, the vertical midpoint of the bubble's 22..68 span.
    BubbleDots.forEach { dot ->
        drawCircle(color = colors.detail, radius = BUBBLE_DOT_RADIUS, center = dot)
    }
}

private fun DrawScope.drawAscendingBars(colors: IllustrationColors) {
    // Each bar is painted in the detail color with its own opacity and a 4-unit corner radius.
    TotalsBars.forEach { bar ->
        drawRoundRect(
            color = colors.detail.copy(alpha = bar.alpha),
            topLeft = Offset(bar.bounds.left, bar.bounds.top),
            size = bar.bounds.size,
            cornerRadius = CornerRadius(BAR_CORNER, BAR_CORNER),
        )
    }
}

/**
 * Renders the Orders variant inside KmTheme with sample Italian text.
 */
@ThemePreviews
@Composable
private fun KmEmptyStatePreview() {
    KmTheme {
        KmEmptyState(
            illustration = KmEmptyStateIllustration.Orders,
            title = "Nessun ordine",
            description = "Gli ordini appariranno qui quando verranno creati.",
        )
    }
}
