/*
 * Holds one composable lambda, created once with the object and shared by all callers. It shows
 * the wizard's localized next text inside RowScope content. The server network step uses the same
 * string resource.
 */
package it.solvatia.talritec.features.startup.wizard.step

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import it.solvatia.talritec.features.startup.wizard.R

@Suppress("ktlint:standard:property-naming", "ktlint:standard:backing-property-naming")
internal object ComposableSingletonsClientNetConfigStep {
    // Label of the "next" button content
    internal val nextButtonContent: (@Composable() RowScope.() -> Unit) =
        @Composable { Text(text = stringResource(R.string.feature_startup_wizard_server_step_server_next)) }
}
