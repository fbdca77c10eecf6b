/*
 * Renders a selectable card for one theme option. A padded box layers a miniature phone, drawn in
 * the colors of the brand it is wrapped in, and a check badge shown only when selected is true;
 * the option title sits below. Selection drives an animated border color and width and a fixed
 * elevation, while a tap only reports the option's id through onClick. ThemePreviewPhone and
 * ThemeSelectedMark read only MaterialTheme.colorScheme, so their colors come from whatever theme
 * wraps them.
 */
package it.solvatia.talritec.core.ui.theme

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import it.solvatia.talritec.core.designsystem.theme.KmThemePreview
import it.solvatia.talritec.core.models.user.ThemeBrand
import it.solvatia.talritec.core.models.user.ThemeOption

/**
 * Card interattiva per uno stile: mostra l'anteprima di temi e colori di
 * quello stile e marca lo stato selezionato con un bordo e un segno di spunta.
 */
@Composable
fun ThemeCard(
    option: ThemeOption,
    selected: Boolean,
    onClick: (ThemeBrand) -> Unit,
    modifier: Modifier = Modifier,
) {
    val shape = RoundedCornerShape(18.dp)
    // Animates from outlineVariant to primary when selected flips, so the change fades instead of
    // jumping; the label only names the animation for tooling.
    val borderColor by animateColorAsState(
        targetValue = if (selected) MaterialTheme.colorScheme.primary else MaterialTheme.colorScheme.outlineVariant,
        label = "themeBorderColor",
    )
    // Width goes from 1.dp to 3.dp on selection, animated alongside the color so both change
    // together.
    val borderWidth by animateDpAsState(
        targetValue = if (selected) 3.dp else 1.dp,
        label = "themeBorderWidth",
    )
    // Elevation is picked directly, 6.dp selected versus 2.dp, with no animation, so it switches
    // immediately.
    val elevation = CardDefaults.cardElevation(defaultElevation = if (selected) 6.dp else 2.dp)
    // Remembered so the same interaction source survives recompositions; because indication is
    // null, no ripple is drawn on press.
    val interactionSource = remember { MutableInteractionSource() }

    // Clipping to the shape before clickable keeps touch and drawing inside the rounded corners.
    // The card only reports the tapped option id; the caller must update selected for the border
    // and badge to change.
    Card(
        modifier = modifier
            .clip(shape)
            .clickable(interactionSource, indication = null, role = Role.Button) { onClick(option.id) },
        shape = shape,
        colors = CardDefaults.cardColors(containerColor = MaterialTheme.colorScheme.surface),
        elevation = elevation,
        border = BorderStroke(borderWidth, borderColor),
    ) {
        // Box stacks its children, so the badge added after the preview is drawn on top of it
        // rather than beside it.
        Box(modifier = Modifier.padding(12.dp)) {
            // Anteprima sempre in tema chiaro
            KmThemePreview(false, option.id) {
                // Inside the preview wrapper, the phone's MaterialTheme colors come from the brand
                // given by option.id.
                ThemePreviewPhone()
            }
            if (selected) {
                // BottomStart puts the badge in the lower left of the padded area, overlapping the
                // phone drawing.
                ThemeSelectedMark(modifier = Modifier.align(Alignment.BottomStart))
            }
        }
        // Card content is laid out as a column, so the title sits under the preview box.
        Text(
            text = option.title,
            style = MaterialTheme.typography.labelLarge.copy(fontWeight = FontWeight.SemiBold),
            modifier = Modifier.padding(horizontal = 12.dp, vertical = 8.dp),
        )
    }
}

/**
 * Disegna una mini illustrazione di telefono (sfondo superiore, barra superiore,
 * pillola accento, riga di contenuto). I colori arrivano dai containerColor M3,
 * cosi restano derivati dal tema attivo sopra.
 */
@Composable
fun ThemePreviewPhone(modifier: Modifier = Modifier) {
    val shape = RoundedCornerShape(20.dp)
    val pill = RoundedCornerShape(10.dp)
    // The 6:11 aspect ratio derives height from width, e.g. 120.dp wide gives 220.dp tall. Clip
    // comes before border and background so the fill follows the 20.dp corners; children are
    // layered in order, so the 8.dp bar paints over the top of the 36% background.
    Box(
        modifier = modifier
            .aspectRatio(6f / 11f)
            .clip(shape)
            .border(1.dp, MaterialTheme.colorScheme.onSurfaceVariant, shape)
            .background(MaterialTheme.colorScheme.surface),
    ) {
        // Sfondo superiore
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(0.36f)
                .background(MaterialTheme.colorScheme.primaryContainer),
        )
        // Barra superiore (primary)
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(8.dp)
                .background(MaterialTheme.colorScheme.primary),
        )
        // Accento (forma "pillola")
        Box(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(top = 14.dp, end = 10.dp)
                .size(width = 36.dp, height = 18.dp)
                .clip(pill)
                .background(MaterialTheme.colorScheme.secondaryContainer),
        )
        // Riga di contenuto simulata
        Box(
            modifier = Modifier
                .align(Alignment.CenterStart)
                .padding(start = 10.dp)
                .size(width = 44.dp, height = 22.dp)
                .clip(pill)
                .background(MaterialTheme.colorScheme.tertiaryContainer),
        )
    }
}

/** Segno di spunta sull'angolo della card selezionata. */
@Composable
fun ThemeSelectedMark(modifier: Modifier = Modifier) {
    // A 28.dp box with a 14.dp corner radius is a full circle; the check is centered and has no
    // content description, so it is treated as decorative.
    Box(
        modifier = modifier
            .size(28.dp)
            .clip(RoundedCornerShape(14.dp))
            .background(MaterialTheme.colorScheme.primaryContainer),
        contentAlignment = Alignment.Center,
    ) {
        Icon(
            imageVector = Icons.Default.Check,
            contentDescription = null,
            tint = MaterialTheme.colorScheme.onPrimaryContainer,
        )
    }
}
