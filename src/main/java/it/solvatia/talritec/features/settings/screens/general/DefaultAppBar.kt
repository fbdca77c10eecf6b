/*
 * Wraps Material 3 TopAppBar, whose API needs the experimental opt-in, giving it only a text title
 * and the caller's modifier, with no navigation icon or actions.
 */
package it.solvatia.talritec.features.settings.screens.general

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** Plain top bar showing only the given title. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DefaultAppBar(title: String, modifier: Modifier = Modifier) {
    TopAppBar(title = { Text(title) }, modifier = modifier)
}
