/*
 * Renders a startup-wizard step where the user picks server or client mode by pressing one of two
 * side-by-side cards. SelectionStep stacks the header above SectionRow, which lays out two
 * SelectionCard instances of equal width. Each card takes its icon, label and description from its
 * isServer flag. Both callbacks pass unchanged down to every card, and each card's button invokes
 * only the one matching its flag. Nothing here holds state, so moving the wizard forward is left
 * to whoever supplies the callbacks.
 */
package it.solvatia.talritec.features.startup.wizard.step

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material.icons.filled.Cloud
import androidx.compose.material.icons.filled.Laptop
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import it.solvatia.talritec.core.designsystem.component.KmButton
import it.solvatia.talritec.core.designsystem.component.ThemePreviews
import it.solvatia.talritec.features.startup.wizard.R
import it.solvatia.talritec.features.startup.wizard.ui.StartUpWizardConfigCard
import it.solvatia.talritec.features.startup.wizard.ui.StepHeader

/**
 * Server or client selection step
 */
@Composable
fun SelectionStep(
    onServerSelected: () -> Unit,
    onClientSelected: () -> Unit,
    title: String,
    description: String,
    modifier: Modifier = Modifier
) {
    // The 16dp horizontal padding applies to the whole column, so the header and both cards share
    // the width that is left inside it.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        StepHeader(
            title = title,
            description = description,
        )

        Spacer(Modifier.height(24.dp))

        SectionRow(
            onServerSelected = onServerSelected,
            onClientSelected = onClientSelected
        )

        // The trailing spacer keeps a 24dp gap below the cards, matching the gap above them.
        Spacer(Modifier.height(24.dp))
    }
}

/**
 * Receives both callbacks only so that it can pass them through to each card.
 */
@Composable
private fun SectionRow(
    onServerSelected: () -> Unit,
    onClientSelected: () -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top,
    ) {
        // Both cards use weight 1f, so they split the row's width evenly after the 16dp gap: a
        // 328dp row gives each card (328 - 16) / 2 = 156dp.
        SelectionCard(
            isServer = true,
            onServerSelected = onServerSelected,
            onClientSelected = onClientSelected,
            modifier = Modifier.weight(1f)
        )

        SelectionCard(
            isServer = false,
            onServerSelected = onServerSelected,
            onClientSelected = onClientSelected,
            modifier = Modifier.weight(1f)
        )
    }
}

/**
 * Draws one mode option; the isServer flag picks both what the card shows and which callback its
 * button invokes.
 */
@Composable
private fun SelectionCard(
    isServer: Boolean,
    onServerSelected: () -> Unit,
    onClientSelected: () -> Unit,
    modifier: Modifier = Modifier,
) {
    StartUpWizardConfigCard(
        modifier = modifier
    ) {
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // All three values switch on the same flag, so a card's icon, title and description
            // always describe the same mode.
            val icon = if (isServer) Icons.Filled.Cloud else Icons.Filled.Laptop
            val label = if (isServer) stringResource(R.string.feature_startup_wizard_server_mode) else stringResource(
                R.string.feature_startup_wizard_client_mode
            )
            val description = if (isServer) stringResource(R.string.feature_startup_wizard_set_server_mode) else stringResource(
                R.string.feature_startup_wizard_set_client_mode
            )

            // The mode label doubles as the icon's content description, so screen readers announce
            // the mode name.
            Icon(
                imageVector = icon,
                contentDescription = label,
                modifier = Modifier.size(64.dp)
            )

            Spacer(Modifier.height(16.dp))

            Text(
                text = label,
                style = MaterialTheme.typography.headlineMedium,
                fontWeight = FontWeight.Bold
            )

            Spacer(Modifier.height(8.dp))

            Text(
                text = description,
                style = MaterialTheme.typography.bodyMedium,
                color = Color.Gray
            )

            Spacer(Modifier.height(24.dp))

            // The lambda checks the flag at click time, so a card invokes exactly one of the two
            // callbacks per press.
            KmButton(
                onClick = { if (isServer) onServerSelected() else onClientSelected() }
            ) {
                // The button contains only a check icon, so the continue string is its sole
                // accessible text.
                Icon(
                    imageVector = Icons.Default.Check,
                    contentDescription = stringResource(R.string.feature_startup_wizard_continue)
                )
            }
        }
    }
}

/**
 * Renders the full step with no-op callbacks and fixed sample text under each preview theme.
 */
@ThemePreviews
@Composable
private fun SelectionServerStepPreview() {
    SelectionStep(
        onServerSelected = {},
        onClientSelected = {},
        title = "Select Mode",
        description = "Select the mode you want to use."
    )
}

@ThemePreviews
@Composable
private fun SelectionClientStepPreview() {
    SelectionStep(
        onServerSelected = {},
        onClientSelected = {},
        title = "Select Mode",
        description = "Select the mode you want to use."
    )
}

/**
 * Previews the card row on its own, without the header or the outer padding.
 */
@ThemePreviews
@Composable
private fun SectionRowPreview() {
    SectionRow(
        onServerSelected = {},
        onClientSelected = {}
    )
}
