/*
 * Draws a small mock of an order card for a settings screen, in either a horizontal or a vertical
 * arrangement chosen by an OrderCardLayout value. OrderCardLayoutPreview wraps the chosen
 * arrangement in a bordered, rounded Surface of fixed 156 dp height. Both arrangements are built
 * from the same private pieces: the line list, the footer, the action icons and PreviewText, which
 * every label here goes through so all text shares one style and stays on a single line. Sample
 * content comes from string resources filled with the PREVIEW_COVERS and PREVIEW_ITEMS counts.
 * Test tags on the outer surface and on each arrangement let UI tests tell which layout is on
 * screen.
 */
package it.solvatia.talritec.features.settings.screens.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import it.solvatia.talritec.core.designsystem.theme.orderBox
import it.solvatia.talritec.core.models.app.OrderCardLayout
import it.solvatia.talritec.features.settings.R

/**
 * Tags are set on the outer Surface and on the root of each arrangement, so a test can find the
 * preview and then check which layout it holds.
 */
internal const val HORIZONTAL_CARD_PREVIEW_TAG = "horizontal_order_card_preview"
internal const val ORDER_CARD_PREVIEW_TAG = "order_card_layout_preview"
/**
 * Passed as the format argument of the covers string in both layouts, so both show the same
 * number.
 */
private const val PREVIEW_COVERS = 4
/**
 * Passed as the format argument of the items string in PreviewFooter.
 */
private const val PREVIEW_ITEMS = 4
internal const val VERTICAL_CARD_PREVIEW_TAG = "vertical_order_card_preview"

@Composable
internal fun OrderCardLayoutPreview(
    layout: OrderCardLayout,
    modifier: Modifier = Modifier,
) {
    // The same shape is used for clip, border and Surface, so the outline follows the clipped
    // corners instead of a square edge.
    val shape = RoundedCornerShape(8.dp)
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .height(156.dp)
            .clip(shape)
            .border(
                width = 1.dp,
                color = MaterialTheme.colorScheme.outlineVariant,
                shape = shape,
            )
            .testTag(ORDER_CARD_PREVIEW_TAG),
        shape = shape,
        color = MaterialTheme.colorScheme.surface,
        shadowElevation = 2.dp,
    ) {
        // Each enum value maps to exactly one arrangement, and each arrangement fills the whole
        // Surface.
        when (layout) {
            OrderCardLayout.HORIZONTAL -> HorizontalCardPreview()
            OrderCardLayout.VERTICAL -> VerticalCardPreview()
        }
    }
}

@Composable
private fun HorizontalCardPreview() {
    // The header band is fixed at 66 dp and the footer takes its own height. PreviewLines gets
    // whatever is left of the 156 dp card.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .testTag(HORIZONTAL_CARD_PREVIEW_TAG),
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .height(66.dp)
                .background(orderBox)
                .padding(8.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The fixed 58 dp column and the weighted middle column leave the action icons with
            // only their natural width, pinned to the right end of the band.
            Column(
                modifier = Modifier.width(58.dp),
            ) {
                PreviewText(
                    text = stringResource(R.string.feature_settings_order_card_preview_reference),
                    color = Color.White,
                    bold = true,
                )
                PreviewText(
                    text = stringResource(R.string.feature_settings_order_card_preview_sequence),
                    color = Color.White,
                )
            }
            // weight(1f) gives this column all width not used by the 58 dp column and the icons,
            // and centers the table and covers labels within it.
            Column(
                modifier = Modifier.weight(1f),
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                PreviewText(
                    text = stringResource(R.string.feature_settings_order_card_preview_table),
                    color = Color.White,
                    bold = true,
                )
                PreviewText(
                    text = stringResource(
                        R.string.feature_settings_order_card_preview_covers,
                        PREVIEW_COVERS,
                    ),
                    color = Color.White,
                )
            }
            PreviewActionIcons(isRow = true)
        }
        // Weighted children are measured after unweighted ones in a Column, so the footer always
        // keeps its height and the lines area absorbs any shortfall.
        PreviewLines(modifier = Modifier.weight(1f))
        PreviewFooter()
    }
}

@Composable
private fun VerticalCardPreview() {
    // The layout is a 78 dp left band, a flexible middle column and a 48 dp right band. On a card
    // 360 dp wide the middle gets 360 − 78 − 48 = 234 dp.
    Row(
        modifier = Modifier
            .fillMaxSize()
            .testTag(VERTICAL_CARD_PREVIEW_TAG),
    ) {
        Column(
            modifier = Modifier
                .width(78.dp)
                .fillMaxHeight()
                .background(orderBox)
                .padding(horizontal = 6.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PreviewText(
                text = stringResource(R.string.feature_settings_order_card_preview_reference),
                color = Color.White,
                bold = true,
                centered = true,
            )
            PreviewDivider(Color.White)
            PreviewText(
                text = stringResource(R.string.feature_settings_order_card_preview_table_label),
                color = Color.White,
                centered = true,
            )
            // The table value is a literal string, not a resource, unlike the other labels.
            PreviewText(
                text = "0",
                color = Color.White,
                bold = true,
                centered = true,
            )
            PreviewDivider(Color.White)
            PreviewText(
                text = stringResource(R.string.feature_settings_order_card_preview_sequence),
                color = Color.White,
                centered = true,
            )
            PreviewText(
                text = stringResource(
                    R.string.feature_settings_order_card_preview_covers,
                    PREVIEW_COVERS,
                ),
                color = Color.White,
                centered = true,
            )
        }
        // Repeats the horizontal layout's vertical stack, with PreviewInfoRow added on top, inside
        // the width left between the two bands.
        Column(
            modifier = Modifier
                .weight(1f),
        ) {
            PreviewInfoRow()
            PreviewLines(modifier = Modifier.weight(1f))
            PreviewFooter()
        }
        // The right band holds the action icons stacked vertically, sharing the orderBox
        // background with the left band.
        Column(
            modifier = Modifier
                .width(48.dp)
                .fillMaxHeight()
                .background(orderBox)
                .padding(vertical = 10.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            PreviewActionIcons(isRow = false)
        }
    }
}

@Composable
private fun PreviewLines(modifier: Modifier = Modifier) {
    // The caller's modifier, such as a weight, comes before this padding, so the padding sits
    // inside the space the weight grants.
    Column(
        modifier = modifier.padding(horizontal = 8.dp, vertical = 6.dp),
        verticalArrangement = Arrangement.spacedBy(5.dp),
    ) {
        // The title row uses orderBox at 18% alpha as a tint behind text drawn in full orderBox.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(orderBox.copy(alpha = 0.18f))
                .padding(horizontal = 5.dp, vertical = 3.dp),
        ) {
            PreviewText(
                text = stringResource(R.string.feature_settings_order_card_preview_sequence_title),
                color = orderBox,
                bold = true,
            )
        }
        // The list always shows these three fixed sample lines, whatever the card's height.
        PreviewLine(stringResource(R.string.feature_settings_order_card_preview_line_pizza))
        PreviewLine(stringResource(R.string.feature_settings_order_card_preview_line_water))
        PreviewLine(stringResource(R.string.feature_settings_order_card_preview_line_dessert))
    }
}

/**
 * Draws one order line as a 5 dp orderBox dot followed by the text, vertically centered on each
 * other.
 */
@Composable
private fun PreviewLine(text: String) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(5.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(5.dp)
                .background(orderBox, CircleShape),
        )
        PreviewText(text = text)
    }
}

/**
 * Only the vertical layout uses this row. SpaceBetween pushes the operator label to the left edge
 * and the time to the right.
 */
@Composable
private fun PreviewInfoRow() {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .padding(horizontal = 7.dp, vertical = 5.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
    ) {
        PreviewText(
            text = stringResource(R.string.feature_settings_order_card_preview_operator),
        )
        PreviewText(
            text = stringResource(R.string.feature_settings_order_card_preview_time),
        )
    }
}

@Composable
private fun PreviewFooter() {
    // The background and padding are applied to the Text itself through its modifier, so the
    // full-width shaded strip and the centered label are one element.
    PreviewText(
        text = stringResource(
            R.string.feature_settings_order_card_preview_items,
            PREVIEW_ITEMS,
        ),
        modifier = Modifier
            .fillMaxWidth()
            .background(MaterialTheme.colorScheme.surfaceVariant)
            .padding(horizontal = 7.dp, vertical = 5.dp),
        centered = true,
    )
}

/**
 * Both branches emit the same two icons in the same order and differ only in direction and gap: 5
 * dp side by side, or 8 dp stacked.
 */
@Composable
private fun PreviewActionIcons(isRow: Boolean) {
    if (isRow) {
        Row(
            horizontalArrangement = Arrangement.spacedBy(5.dp),
        ) {
            PreviewActionIcon("☎")
            PreviewActionIcon("✓", isPrimary = true)
        }
    } else {
        Column(
            verticalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            PreviewActionIcon("☎")
            PreviewActionIcon("✓", isPrimary = true)
        }
    }
}

/**
 * The primary icon inverts the colors, a white circle with an orderBox glyph, while the other uses
 * orderBox at 70% alpha with a white glyph, so the two stay distinct on the orderBox band.
 */
@Composable
private fun PreviewActionIcon(
    text: String,
    isPrimary: Boolean = false,
) {
    Box(
        modifier = Modifier
            .size(22.dp)
            .background(if (isPrimary) Color.White else orderBox.copy(alpha = 0.7f), CircleShape),
        contentAlignment = Alignment.Center,
    ) {
        PreviewText(
            text = text,
            color = if (isPrimary) orderBox else Color.White,
            bold = true,
            centered = true,
        )
    }
}

@Composable
private fun PreviewDivider(color: Color) {
    // fillMaxWidth spans the padded width of the parent column, giving a 1 dp line at 45% alpha of
    // the given color.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .height(1.dp)
            .background(color.copy(alpha = 0.45f)),
    )
}

@Composable
private fun PreviewText(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colorScheme.onSurface,
    centered: Boolean = false,
    bold: Boolean = false,
) {
    // A null fontWeight keeps the weight from labelSmall. maxLines = 1 makes long labels get cut
    // off rather than wrap, so the fixed 156 dp card keeps its shape.
    Text(
        text = text,
        modifier = modifier,
        color = color,
        style = MaterialTheme.typography.labelSmall,
        fontWeight = if (bold) FontWeight.Bold else null,
        textAlign = if (centered) TextAlign.Center else TextAlign.Start,
        maxLines = 1,
    )
}
