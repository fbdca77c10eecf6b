package it.solvatia.talritec.core.designsystem.component

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.LocalContentColor
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Icon button showing [buttonIcon] in [tint] at [iconSize]; [enable] false dims it and ignores taps. */
@Composable
fun KmIconButton(
    onClick: () -> Unit,
    buttonIcon: ImageVector,
    iconDescription: String,
    modifier: Modifier = Modifier,
    tint: Color = LocalContentColor.current,
    enable: Boolean = true,
    iconSize: Dp = 24.dp,
) {
    IconButton(onClick = onClick, modifier = modifier, enabled = enable) {
        Icon(
            imageVector = buttonIcon,
            contentDescription = iconDescription,
            tint = if (enable) tint else tint.copy(alpha = 0.38f),
            modifier = Modifier.size(iconSize),
        )
    }
}
