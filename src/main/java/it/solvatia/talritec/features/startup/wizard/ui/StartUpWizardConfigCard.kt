/*
 * Wraps one wizard step's content in a rounded, raised Material 3 card that grows with the
 * available width up to a 640 dp cap.
 */
package it.solvatia.talritec.features.startup.wizard.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Card that frames one step of the start-up wizard. */
@Composable
fun StartUpWizardConfigCard(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    // The caller's modifier comes first, then widthIn caps the width before fillMaxWidth stretches
    // to it, and the 8 dp padding is taken inside that 640 dp slot.
    Card(
        modifier = modifier
            .widthIn(max = 640.dp)
            .fillMaxWidth()
            .padding(8.dp),
        shape = RoundedCornerShape(16.dp),
        elevation = CardDefaults.cardElevation(defaultElevation = 4.dp),
    ) {
        content()
    }
}
