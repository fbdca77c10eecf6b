package it.solvatia.talritec.core.designsystem.theme

import androidx.compose.ui.graphics.Color

// Order-target colours (cards, icons): eat-in, takeaway, delivery.
val orderBox = Color(0xFF1E6FB8)
val takeawayBox = Color(0xFF2E8B57)
val deliveryBox = Color(0xFFC0392B)

// Grey background of info rows.
val disableColor = Color(0xFFDADCE0)

// Pick-up progress-bar phases.
val yellowLine = Color(0xFFF4C20D)
val orangeLine = Color(0xFFF57C00)
val lineGreen = Color(0xFF43A047)

object KmColors {
    val calmSurface = Color(0xFFF3F6F8)
}
