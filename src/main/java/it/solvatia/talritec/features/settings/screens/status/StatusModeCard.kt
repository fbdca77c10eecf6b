/*
 * Renders one selectable option card from a StatusModeCardState, and hands taps to the caller's
 * onClick. The state's selected flag drives the card's appearance: container color, elevation,
 * border tint, image opacity and title weight. The enabled flag gates clicks and fades the whole
 * card. The card stacks an image, the name, the description and, only when previewColors is
 * non-empty, a row of circular color swatches built by PreviewColorsRow.
 */
package it.solvatia.talritec.features.settings.screens.status

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

/**
 * Width-to-height ratio of the image, so a card 320dp wide inside its padding gets an image 80dp
 * tall.
 */
private const val CARD_IMAGE_ASPECT_RATIO = 4f

/**
 * Image opacity when the card is not selected; a selected card shows the image at full opacity.
 */
private const val UNSELECTED_PREVIEW_ALPHA = 0.95f

/**
 * Opacity applied to the entire card, image and text included, while enabled is false.
 */
private const val DISABLED_CARD_ALPHA = 0.55f

/**
 * The border uses the primary color at this alpha when selected, and the outline color at the
 * weaker alpha below otherwise.
 */
private const val SELECTED_BORDER_ALPHA = 0.4f

private const val UNSELECTED_BORDER_ALPHA = 0.25f

@Composable
internal fun StatusModeCard(
    card: StatusModeCardState,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The clip comes before clickable so the press ripple stays inside the same 20dp rounded shape
    // the Card draws. When enabled is false, clickable never invokes onClick, and the trailing
    // alpha dims everything drawn by the card.
    Card(
        modifier = modifier
            .clip(RoundedCornerShape(20.dp))
            .clickable(
                enabled = card.enabled,
                onClick = onClick,
            ).alpha(if (card.enabled) 1.0f else DISABLED_CARD_ALPHA),
        shape = RoundedCornerShape(20.dp),
        colors =
            CardDefaults.cardColors(
                containerColor =
                    if (card.selected) {
                        MaterialTheme.colorScheme.primaryContainer
                    } else {
                        MaterialTheme.colorScheme.surface
                    },
            ),
        elevation =
            CardDefaults.cardElevation(
                defaultElevation = if (card.selected) 8.dp else 2.dp,
            ),
        border =
            BorderStroke(
                width = 1.dp,
                color =
                    if (card.selected) {
                        MaterialTheme.colorScheme.primary.copy(
                            alpha = SELECTED_BORDER_ALPHA,
                        )
                    } else {
                        MaterialTheme.colorScheme.outline.copy(
                            alpha = UNSELECTED_BORDER_ALPHA,
                        )
                    },
            ),
    ) {
        // Children are centered horizontally, so the swatch row, which only wraps its content,
        // sits in the middle; the full-width texts also center their lines.
        Column(
            modifier = Modifier.padding(16.dp),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The image is marked decorative with a null contentDescription; the name text below
            // carries the card's label.
            Image(
                painter = painterResource(card.imageRes),
                contentDescription = null,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(CARD_IMAGE_ASPECT_RATIO)
                        .alpha(
                            if (card.selected) {
                                1.0f
                            } else {
                                UNSELECTED_PREVIEW_ALPHA
                            },
                        ),
            )

            Spacer(modifier = Modifier.height(12.dp))

            // The name is Bold when selected and SemiBold otherwise, adding a text cue besides the
            // color change.
            Text(
                text = card.name,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.titleLarge,
                fontWeight = if (card.selected) FontWeight.Bold else FontWeight.SemiBold,
                textAlign = TextAlign.Center,
            )

            Spacer(modifier = Modifier.height(6.dp))

            Text(
                text = card.description,
                modifier = Modifier.fillMaxWidth(),
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center,
            )

            // The spacer sits inside the check, so a card without preview colors ends at the
            // description with no empty gap.
            if (card.previewColors.isNotEmpty()) {
                Spacer(modifier = Modifier.height(12.dp))
                PreviewColorsRow(card.previewColors)
            }
        }
    }
}

/**
 * Draws one 12dp circle per color, in list order and spaced 8dp apart; repeated colors are drawn
 * once per occurrence, and an empty list yields an empty row.
 */
@Composable
private fun PreviewColorsRow(list: List<Color>) {
    Row(
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        list.forEach { color ->
            Box(
                modifier =
                    Modifier
                        .size(12.dp)
                        .clip(CircleShape)
                        .background(color),
            )
        }
    }
}
