package it.solvatia.talritec.core.designsystem.icon

import androidx.compose.material3.Badge
import androidx.compose.material3.BadgedBox
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import it.solvatia.talritec.core.designsystem.component.ThemePreviews
import it.solvatia.talritec.core.models.TargetMode

/**
 * Exhaustive over TargetMode, so adding a mode fails to compile until it gets an icon.
 */
fun TargetMode.toIcon(): ImageVector = when (this) {
    TargetMode.EAT_IN -> KmIcons.dineIn
    TargetMode.DELIVERY -> KmIcons.delivery
    TargetMode.TAKE_AWAY -> KmIcons.takeAway
}

@Composable
fun NavIconWithBadge(
    icon: ImageVector,
    count: Int
) {
    BadgedBox(
        badge = {
            if (count > 0) {
                Badge(
                    containerColor = MaterialTheme.colorScheme.error
                ) {
                    // Counts above 9 are capped as "9+" so the badge keeps a fixed small width; 10
                    // shows "9+".
                    Text(if (count > 9) "9+" else "$count")
                }
            }
        }
    ) {
        // Null description: the icon is treated as decorative.
        Icon(imageVector = icon, contentDescription = null)
    }
}

@ThemePreviews
@Composable
fun NavIconWithBadgePreview() {
    NavIconWithBadge(KmIcons.notifications, 10)
}
