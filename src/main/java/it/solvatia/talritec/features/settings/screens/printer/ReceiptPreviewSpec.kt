/*
 * Holds the fixed sizes, spacings, font sizes and counts used to draw a receipt preview as a sheet
 * of paper inside a padded, rounded panel.
 */
package it.solvatia.talritec.features.settings.screens.printer

import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

internal object ReceiptPreviewSpec {
    val panelSpacing = 16.dp
    val panelPadding = 16.dp
    val panelCornerRadius = 12.dp
    val paperHorizontalPadding = 8.dp
    val paperCornerRadius = 2.dp
    val paperShadowElevation = 4.dp
    val paperTonalElevation = 1.dp
    val paperContentWidth = 380.dp
    val paperContentHorizontalPadding = 20.dp
    val paperContentVerticalPadding = 22.dp
    val paperLineSpacing = 5.dp
    val emptyLineHeight = 4.dp
    val sectionSpacing = 12.dp
    val indicatorSpacing = 10.dp
    val indicatorPadding = 4.dp
    val fulfillmentIconSpacing = 12.dp
    /**
     * The larger size is for emphasised receipt lines; every other line uses the regular size.
     */
    val largeLineFontSize = 17.sp
    val regularLineFontSize = 12.sp
    /**
     * These two are declared const, so they are compile-time integers, unlike the dp and sp values
     * above.
     */
    const val TEMPLATE_PREVIEW_COUNT = 3
    const val SEPARATOR_PREVIEW_LENGTH = 16
}
