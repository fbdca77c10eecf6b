/*
 * Picks the look of order line rows: a background colour from the status and optional configured
 * overrides, a text colour by contrast with that background, and a text style from status,
 * notification and priority flags. The text style turns the Dp number into sp (16.dp gives 16.sp),
 * and priorityFontSize scales it by 1.25, so 16.sp gives 20.sp.
 */
package it.solvatia.talritec.core.ui.utils

import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp
import it.solvatia.talritec.core.models.OrderLineStatus
import it.solvatia.talritec.core.models.app.StatusConfig

/**
 * Black or white, whichever contrasts more with this background (WCAG contrast ratio); the
 * crossover is at a relative luminance of about 0.18.
 */
fun Color.accessibleTextColor(): Color {
    // Relative luminance, from 0 for black to 1 for white.
    val l = luminance()
    // The left side is the contrast ratio with black, the right side the ratio with white. For l =
    // 0.5 that is 11 against about 1.9, so black; for l = 0.1 it is 3 against 7, so white. A tie
    // picks black.
    return if ((l + 0.05f) / 0.05f >= 1.05f / (l + 0.05f)) Color.Black else Color.White
}

/** Text colour for an order line: the theme's onSurface on a transparent row, else black or white. */
@Composable
fun getOrderLineTextColor(backgroundColor: Color): Color =
    if (backgroundColor.alpha == 0f) MaterialTheme.colorScheme.onSurface else backgroundColor.accessibleTextColor()

/**
 * Row colour of a line status: the configured override when status customisation is on, else the
 * status' default colour; null when there is none or it cannot be parsed.
 */
fun orderLineBackgroundColor(orderLineStatus: OrderLineStatus, statusConfig: StatusConfig?): Color? {
    // Overrides apply only when a config is given and customisation is on; a null config falls
    // back to the status default.
    val hex = if (statusConfig?.statusCustomizationEnabled == true) {
        statusConfig.statusColorOverrides.effectiveColorFor(orderLineStatus)
    } else {
        orderLineStatus.color
    }
    // A blank or unparseable hex string yields null instead of throwing; parseColor accepts forms
    // such as "#RRGGBB".
    return hex.takeIf { it.isNotBlank() }
        ?.let { runCatching { Color(android.graphics.Color.parseColor(it)) }.getOrNull() }
}

/** Text style of a line: cancelled lines struck through, notifications italic, priority lines bold. */
fun OrderLineStatus.orderLineTextStyle(fontSize: Dp, isNotification: Boolean, isPriority: Boolean): TextStyle =
    TextStyle(
        fontSize = fontSize.value.sp,
        fontWeight = if (isPriority) FontWeight.Bold else FontWeight.Normal,
        fontStyle = if (isNotification) FontStyle.Italic else FontStyle.Normal,
        textDecoration = if (this == OrderLineStatus.CANCELED) TextDecoration.LineThrough else TextDecoration.None,
    )

/** Size of the priority mark next to a line of this text size. */
fun TextUnit.priorityFontSize(): TextUnit = this * 1.25f
