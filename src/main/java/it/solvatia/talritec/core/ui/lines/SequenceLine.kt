/*
 * Draws one row of a sequence list and marks the current item with an arrow prefix, an underline,
 * taller padding and a highlighted background. The pure helpers below choose the text decoration
 * and background colour, so the composable itself only assembles styles and colours. When the
 * current row falls back to the theme colour, that colour is darkened by a binary search on
 * contrast ratio until white text reaches the required contrast. Optional secondary text sits at
 * the row's end and never carries decorations.
 */
package it.solvatia.talritec.core.ui.lines

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import it.solvatia.talritec.core.ui.utils.accessibleTextColor
import kotlin.math.max
import kotlin.math.min
import kotlin.math.pow

@Composable
fun SequenceLine(
    text: String,
    fontSize: TextUnit,
    isCurrent: Boolean,
    modifier: Modifier = Modifier,
    secondaryText: String? = null,
    accentColor: Color? = null,
    backgroundColor: Color? = null,
    isCentered: Boolean = true,
    strikeThrough: Boolean = false,
) {
    // The current row shows an arrow, so "Step 2" is displayed as "-> Step 2".
    val prefix = if (isCurrent) "-> " else ""
    val textToShow = prefix + text
    val decorations = sequenceTextDecoration(isCurrent, strikeThrough)
    val primaryStyle = MaterialTheme.typography.labelSmall.copy(
        fontSize = fontSize,
        fontWeight = FontWeight.Bold,
        textDecoration = decorations,
        lineHeight = fontSize * 1.2f
    )
    // Secondary text keeps the same size and weight but never shows underline or strike-through.
    val secondaryStyle = primaryStyle.copy(textDecoration = TextDecoration.None)
    // The base colour and the explicit colour passed below are kept separate so the helper can
    // tell a caller-supplied colour from the theme fallback.
    val baseBg = if (isCurrent) {
        accentColor ?: MaterialTheme.colorScheme.secondaryContainer
    } else {
        backgroundColor ?: Color.Transparent
    }
    // Only a current row with no accentColor gets darkened; a colour passed by the caller is used
    // as given.
    val bg = sequenceLineBackgroundColor(baseBg, explicitBackground = if (isCurrent) accentColor else backgroundColor, isCurrent)
    // Con un accentColor esplicito il testo si adatta allo sfondo scelto;
    // altrimenti è bianco, perché lo sfondo del tema viene scurito
    // fino a garantire il contrasto col bianco.
    val primaryColor = if (isCurrent) {
        if (accentColor != null) baseBg.accessibleTextColor() else Color.White
    } else {
        MaterialTheme.colorScheme.onSurface
    }
    val secondaryColor = if (isCurrent) {
        if (accentColor != null) baseBg.accessibleTextColor() else Color.White
    } else {
        MaterialTheme.colorScheme.onSurfaceVariant
    }
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(bg),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) lets the main text take the remaining width, which keeps the secondary text
        // pinned to the row's end.
        Text(
            text = textToShow,
            modifier = Modifier
                .padding(horizontal = 8.dp, vertical = if (isCurrent) 8.dp else 4.dp)
                .weight(1f),
            color = primaryColor,
            textAlign = if (isCentered) TextAlign.Center else TextAlign.Start,
            style = primaryStyle
        )
        // A null value hides the secondary column; an empty string still adds a Text with its end
        // padding.
        if (secondaryText != null) {
            Text(
                text = secondaryText,
                modifier = Modifier.padding(end = 8.dp),
                color = secondaryColor,
                style = secondaryStyle
            )
        }
    }
}

/**
 * When both flags are set, underline and line-through are combined, so a current item that is also
 * struck keeps both marks.
 */
fun sequenceTextDecoration(isCurrent: Boolean, strikeThrough: Boolean): TextDecoration {
    return when {
        isCurrent && strikeThrough -> TextDecoration.combine(listOf(TextDecoration.Underline, TextDecoration.LineThrough))
        isCurrent -> TextDecoration.Underline
        strikeThrough -> TextDecoration.LineThrough
        else -> TextDecoration.None
    }
}

/**
 * For example, a current row with a null explicit colour and the theme container as base is
 * darkened, while a non-current row returns its base unchanged.
 */
fun sequenceLineBackgroundColor(baseBackground: Color, explicitBackground: Color?, isCurrent: Boolean): Color {
    return if (isCurrent && explicitBackground == null) {
        ensureContrastForWhite(baseBackground, minContrast = 4.5)
    } else {
        baseBackground
    }
}

// Scurisce progressivamente il colore finché il testo bianco raggiunge
// almeno `minContrast` (WCAG AA = 4.5 per testo normale).
// Usa una ricerca binaria per trovare la minima quantità di scurimento
// necessaria (max 14 iterazioni → precisione 1/2^14 ≈ 0.006%).
private fun ensureContrastForWhite(bg: Color, minContrast: Double): Color {
    // Colours that already give enough contrast, such as a dark blue, are returned untouched.
    if (contrastRatio(Color.White, bg) >= minContrast) return bg
    var low = 0f
    var high = 1f
    var result = bg
    // Darkening by high always passes, because at 1 the colour is black with ratio 21, while low
    // fails; result keeps the last passing candidate.
    repeat(14) {
        val mid = (low + high) / 2f
        val candidate = darken(bg, mid)
        if (contrastRatio(Color.White, candidate) >= minContrast) {
            result = candidate
            high = mid
        } else {
            low = mid
        }
    }
    return result
}

/**
 * Scales each RGB channel toward black by 1 - alpha, so alpha 0.25 turns red 0.8 into 0.6. The
 * result is always opaque, dropping any transparency in bg.
 */
private fun darken(bg: Color, alpha: Float): Color {
    val f = 1f - alpha
    return Color(
        red = bg.red * f,
        green = bg.green * f,
        blue = bg.blue * f,
        alpha = 1f
    )
}

/**
 * The order of arguments does not matter: white on black gives (1 + 0.05) / (0 + 0.05) = 21, the
 * maximum, and two equal colours give 1.
 */
private fun contrastRatio(c1: Color, c2: Color): Double {
    val l1 = relativeLuminance(c1)
    val l2 = relativeLuminance(c2)
    val lighter = max(l1, l2)
    val darker = min(l1, l2)
    return (lighter + 0.05) / (darker + 0.05)
}

/**
 * Converts a gamma-encoded sRGB channel in 0..1 to linear light, using the straight-line segment
 * for very dark values.
 */
private fun relativeLuminanceChannel(c: Float): Double =
    if (c.toDouble() <= 0.04045) c / 12.92 else ((c + 0.055) / 1.055).pow(2.4)

private fun relativeLuminance(c: Color): Double {
    val r = relativeLuminanceChannel(c.red.toFloat())
    val g = relativeLuminanceChannel(c.green.toFloat())
    val b = relativeLuminanceChannel(c.blue.toFloat())
    // The weighted sum gives 1.0 for white and 0.0 for black, with green weighing most.
    return 0.2126 * r + 0.7152 * g + 0.0722 * b
}
