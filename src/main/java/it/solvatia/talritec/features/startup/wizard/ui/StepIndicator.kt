/*
 * Draws the startup wizard's progress row: a circle-and-label item for each visible step, joined
 * by lines. StepIndicator picks the three steps from the chosen role with visibleSteps, asks
 * stepUi for each step's icon and label, and lays out StepIndicatorItem and StepDivider in turn.
 * The item for the current step grows and turns primary, and lines to its left turn primary. The
 * previews render the indicator for several step and role combinations.
 */
package it.solvatia.talritec.features.startup.wizard.ui

import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.FastOutSlowInEasing
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.CheckCircle
import androidx.compose.material.icons.filled.Cloud
import androidx.compose.material.icons.filled.Laptop
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import it.solvatia.talritec.core.designsystem.component.ThemePreviews
import it.solvatia.talritec.features.startup.wizard.R
import it.solvatia.talritec.features.startup.wizard.WizardStep

@Composable
internal fun StepIndicator(current: WizardStep, isServer: Boolean?, modifier: Modifier = Modifier) {
    // The three lists always have three entries, so the row alternates item, divider, item,
    // divider, item.
    val visibleSteps = visibleSteps(isServer)
    // This is -1 when current is not in the list. For example, CLIENT_CONFIG with isServer null
    // gives the server list, so no divider is marked passed and no item is selected.
    val currentStepIndex = visibleSteps.indexOf(current)

    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(16.dp)
            .animateContentSize(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Items and dividers all take weight 1f, so three steps split the row into five equal
        // slots.
        visibleSteps.forEachIndexed { index, step ->
            val stepUi = stepUi(step, isServer)
            StepIndicatorItem(
                stepUi = stepUi,
                isSelected = step == current,
                modifier = Modifier.weight(1f),
            )

            // Only gaps between neighbours get a line. With three steps, indices 0 and 1 add one
            // each and index 2 adds none.
            if (index < visibleSteps.lastIndex) {
                // A divider is passed when it lies left of the current step. At COMPLETION (index
                // 2) both lines are primary; at SELECTION (index 0) neither is.
                StepDivider(passed = index < currentStepIndex, modifier = Modifier.weight(1f))
            }
        }
    }
}

@ThemePreviews
@Composable
private fun PreviewStepIndicatorSelection() {
    StepIndicator(
        current = WizardStep.SELECTION,
        isServer = null,
    )
}

@ThemePreviews
@Composable
private fun PreviewStepIndicatorServerConfigPlaceholder() {
    // With no role yet, SERVER_CONFIG shows the generic Settings icon and the shared config label.
    StepIndicator(
        current = WizardStep.SERVER_CONFIG,
        isServer = null,
    )
}

@ThemePreviews
@Composable
private fun PreviewStepIndicatorServerConfigSelectedServer() {
    StepIndicator(
        current = WizardStep.SERVER_CONFIG,
        isServer = true,
    )
}

@ThemePreviews
@Composable
private fun PreviewStepIndicatorClientConfigSelectedClient() {
    StepIndicator(
        current = WizardStep.CLIENT_CONFIG,
        isServer = false,
    )
}

@ThemePreviews
@Composable
private fun PreviewStepIndicatorFullServerFlow() {
    StepIndicator(
        current = WizardStep.SELECTION,
        isServer = true,
    )
}

@ThemePreviews
@Composable
private fun PreviewStepIndicatorFullClientFlow() {
    StepIndicator(
        current = WizardStep.SELECTION,
        isServer = false,
    )
}

@ThemePreviews
@Composable
private fun PreviewStepIndicatorCompletion() {
    StepIndicator(
        current = WizardStep.COMPLETION,
        isServer = true,
    )
}

@Composable
private fun StepIndicatorItem(
    stepUi: StepUi,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
) {
    // Only the icon is scaled, by 1.2 when selected, and the change eases over 300 ms.
    val scale by animateFloatAsState(
        targetValue = if (isSelected) 1.2f else 1f,
        animationSpec = tween(durationMillis = 300, easing = FastOutSlowInEasing),
    )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The circle jumps between 36 and 48 dp without its own animation. The row's
        // animateContentSize in StepIndicator animates the resulting height change.
        val size = if (!isSelected) 36.dp else 48.dp
        Box(
            modifier = Modifier
                .size(size)
                .background(
                    color = if (isSelected) {
                        MaterialTheme.colorScheme.primary
                    } else {
                        Color.LightGray
                    },
                    shape = CircleShape,
                ),
            contentAlignment = Alignment.Center,
        ) {
            // The label doubles as the content description, so the icon is announced by its step
            // name.
            Icon(
                imageVector = stepUi.icon,
                contentDescription = stepUi.label,
                modifier = Modifier.scale(scale),
                tint = Color.White,
            )
        }

        Spacer(modifier = Modifier.height(4.dp))

        Text(
            text = stepUi.label,
            color = if (isSelected) MaterialTheme.colorScheme.primary else Color.Gray,
            fontWeight = if (isSelected) FontWeight.Bold else FontWeight.Normal,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

@Composable
private fun StepDivider(passed: Boolean, modifier: Modifier = Modifier) {
    // The outer weight sets the slot width. Inside it, the line takes whatever width is left after
    // the two 8 dp spacers.
    Row(
        modifier = modifier.wrapContentWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Spacer(modifier = Modifier.width(8.dp))
        // The height modifier bounds the line's box to 2 dp, while the drawn line uses the default
        // divider thickness.
        HorizontalDivider(
            modifier = Modifier
                .height(2.dp)
                .weight(1f),
            thickness = DividerDefaults.Thickness,
            color = if (passed) {
                MaterialTheme.colorScheme.primary
            } else {
                Color.LightGray
            },
        )
        Spacer(modifier = Modifier.width(8.dp))
    }
}

// Until the client flow is chosen, the server flow's steps are shown.
private fun visibleSteps(isServer: Boolean?): List<WizardStep> = if (isServer == false) {
    // The client list is used only when isServer is explicitly false.
    listOf(
        WizardStep.SELECTION,
        WizardStep.CLIENT_CONFIG,
        WizardStep.COMPLETION,
    )
} else {
    // Both null and true lead here, so the two roles differ only in the middle step.
    listOf(
        WizardStep.SELECTION,
        WizardStep.SERVER_CONFIG,
        WizardStep.COMPLETION,
    )
}

/**
 * This reads string resources, so it must run inside composition. isServer affects only the two
 * config steps.
 */
@Composable
private fun stepUi(
    step: WizardStep,
    isServer: Boolean?,
): StepUi = when (step) {
    WizardStep.SELECTION -> StepUi(
        icon = Icons.Default.Settings,
        label = stringResource(R.string.feature_startup_wizard_step_selection),
    )

    // While isServer is null, the generic Settings icon and shared config label appear. Any
    // non-null value switches to Cloud and the server config label.
    WizardStep.SERVER_CONFIG -> StepUi(
        icon = if (isServer == null) Icons.Default.Settings else Icons.Default.Cloud,
        label = stringResource(
            if (isServer == null) {
                R.string.feature_startup_wizard_step_config
            } else {
                R.string.feature_startup_wizard_step_server_config
            },
        ),
    )

    // This follows the same rule as SERVER_CONFIG. null gives the generic icon and label, and any
    // non-null value gives Laptop and the client config label.
    WizardStep.CLIENT_CONFIG -> StepUi(
        icon = if (isServer == null) Icons.Default.Settings else Icons.Default.Laptop,
        label = stringResource(
            if (isServer == null) {
                R.string.feature_startup_wizard_step_config
            } else {
                R.string.feature_startup_wizard_step_client_config
            },
        ),
    )

    // SELECTION and COMPLETION look the same whatever the role.
    WizardStep.COMPLETION -> StepUi(
        icon = Icons.Default.CheckCircle,
        label = stringResource(R.string.feature_startup_wizard_step_completion),
    )
}
