/*
 * Keeps ready-made composable lambdas that draw design-system buttons for preview: a filled
 * KmButton, a KmOutlinedButton, and a KmButton with an add icon. Each button sits inside a
 * KmBackground fixed at 150 by 50 dp and has a click handler that does nothing. The icon variant
 * reads the separate icon lambda field when it composes, so both fields share one icon definition.
 */
package it.solvatia.talritec.core.designsystem.component

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import it.solvatia.talritec.core.designsystem.R
import it.solvatia.talritec.core.designsystem.icon.KmIcons

// Shared composable lambdas used by the button previews.
@Suppress("ktlint:standard:class-naming")
internal object `ComposableSingletons$ButtonKt` {
    internal val `lambda$_339898367` =
        @Composable
        {
            // The label is read from string resources during composition, so it follows the
            // current locale.
            val text = stringResource(R.string.designsystem_preview_button_text)
            KmBackground(modifier = Modifier.size(width = 150.dp, height = 50.dp)) {
                KmButton(
                    onClick = {},
                    text = { Text(text) },
                )
            }
        }
    internal val `lambda$_748921597` =
        @Composable
        {
            val text = stringResource(R.string.designsystem_preview_button_text)
            KmBackground(modifier = Modifier.size(width = 150.dp, height = 50.dp)) {
                KmOutlinedButton(
                    onClick = {},
                    text = { Text(text) },
                )
            }
        }
    internal val `lambda$7908361` =
        @Composable
        {
            // A null content description keeps the icon out of accessibility announcements.
            Icon(
                imageVector = KmIcons.add,
                contentDescription = null,
            )
        }
    internal val `lambda$_538660564` =
        @Composable
        {
            val text = stringResource(R.string.designsystem_preview_button_text)
            KmBackground(modifier = Modifier.size(width = 150.dp, height = 50.dp)) {
                // Passing the icon field here gives this button the same add icon that field
                // draws, next to the shared label.
                KmButton(
                    onClick = {},
                    text = { Text(text) },
                    icon = `lambda$7908361`,
                )
            }
        }
}
