/*
 * Holds one composable lambda, created once with the object and shared by all callers. It renders
 * the wizard's localized continue text as RowScope content.
 */
package it.solvatia.talritec.features.startup.wizard.step

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import it.solvatia.talritec.features.startup.wizard.R

@Suppress("ktlint:standard:property-naming", "ktlint:standard:backing-property-naming")
internal object ComposableSingletonsSelectionStep {
    // Label of the "continue" button content
    internal val continueButtonContent: (@Composable() RowScope.() -> Unit) =
        @Composable { Text(text = stringResource(R.string.feature_startup_wizard_continue)) }
}
