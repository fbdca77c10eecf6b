/*
 * Centres a single button in a full-width box padded by 24dp; the button only calls onFinish, with
 * its content taken from startUsingAppButtonContent, so anything done on finishing is left to the
 * caller.
 */
package it.solvatia.talritec.features.startup.wizard.step

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import it.solvatia.talritec.core.designsystem.component.KmButton

/** Last step: saves the configuration and leaves the wizard. */
@Composable
fun CompletionStep(
    onFinish: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Box(modifier = modifier.fillMaxWidth().padding(24.dp), contentAlignment = Alignment.Center) {
        KmButton(onClick = onFinish, content = startUsingAppButtonContent)
    }
}
