/*
 * Groups three read-only Compose colors named body, detail and ground.
 */
package it.solvatia.talritec.core.designsystem.component

import androidx.compose.ui.graphics.Color

internal class IllustrationColors(
    val body: Color,
    val detail: Color,
    val ground: Color,
)
