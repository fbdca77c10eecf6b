/*
 * Holds two composable lambdas, each created once with the object. Both render localized wizard
 * strings. The port label takes no receiver, while the next content needs RowScope. The next
 * content uses the same string as the client network step.
 */
package it.solvatia.talritec.features.startup.wizard.step

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import it.solvatia.talritec.features.startup.wizard.R

@Suppress("ktlint:standard:property-naming", "ktlint:standard:backing-property-naming")
internal object ComposableSingletonsServerNetConfigStep {
    // Label for the server port field
    internal val serverPortLabel: (@Composable() () -> Unit) =
        @Composable { Text(text = stringResource(R.string.feature_startup_wizard_server_step_server_port)) }

    // Label of the "next" button content
    internal val nextButtonContent: (@Composable() RowScope.() -> Unit) =
        @Composable { Text(text = stringResource(R.string.feature_startup_wizard_server_step_server_next)) }
}
