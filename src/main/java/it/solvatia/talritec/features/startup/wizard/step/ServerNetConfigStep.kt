/*
 * Lays out the server step as a column: the local address text, a single-line port field, and a
 * Next button at the end edge. The port stays a raw String owned by the caller, which gets every
 * edit through onPortChange, and Next only calls onNext.
 */
package it.solvatia.talritec.features.startup.wizard.step

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import it.solvatia.talritec.core.designsystem.component.KmButton
import it.solvatia.talritec.features.startup.wizard.R

/** Server step: shows this device's IP and asks the port the server listens on. */
@Composable
fun ServerNetConfigStep(
    localHost: String,
    port: String,
    onPortChange: (String) -> Unit,
    onNext: () -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.padding(24.dp)) {
        Text(
            text = stringResource(R.string.feature_startup_wizard_client_local_ip, localHost),
            style = MaterialTheme.typography.bodyLarge,
        )
        Spacer(modifier = Modifier.height(12.dp))
        // The number keyboard type only chooses the soft keyboard and filters nothing, so pasted
        // or hardware-typed letters still reach onPortChange.
        OutlinedTextField(
            value = port,
            onValueChange = onPortChange,
            label = ComposableSingletonsServerNetConfigStep.serverPortLabel,
            keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
            singleLine = true,
        )
        Spacer(modifier = Modifier.height(24.dp))
        // Only blankness is checked: "" or "  " keeps Next disabled, while "80a" or "99999"
        // enables it.
        KmButton(
            onClick = onNext,
            modifier = Modifier.align(Alignment.End),
            enabled = port.isNotBlank(),
            content = ComposableSingletonsServerNetConfigStep.nextButtonContent,
        )
    }
}
