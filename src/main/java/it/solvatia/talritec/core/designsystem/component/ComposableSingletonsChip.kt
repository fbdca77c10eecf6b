/*
 * Keeps composable lambdas that build a chip preview by nesting them. The outer lambda fills an 80
 * by 20 dp KmBackground with the chip lambda. The chip lambda draws a selected, enabled
 * KmFilterChip whose label slot is the localized text lambda. A separate lambda draws the check
 * icon.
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

// Shared composable lambdas used by the chip and its preview.
@Suppress("ktlint:standard:class-naming")
internal object `ComposableSingletons$ChipKt` {
    internal val `lambda$_130309515` =
        @Composable
        {
            Text(
                text = stringResource(R.string.designsystem_preview_chip_label),
            )
        }
    internal val `lambda$_1212511570` =
        @Composable
        {
            Icon(
                imageVector = KmIcons.check,
                contentDescription = null,
            )
        }
    internal val `lambda$21239613` =
        @Composable
        {
            // Selection is fixed at true and the change callback is empty, so tapping never
            // changes the state shown.
            KmFilterChip(
                selected = true,
                onSelectedChange = {},
                enabled = true,
                label = `lambda$_130309515`,
            )
        }
    internal val `lambda$135248319` =
        @Composable
        {
            KmBackground(modifier = Modifier.size(width = 80.dp, height = 20.dp), content = `lambda$21239613`)
        }
}
