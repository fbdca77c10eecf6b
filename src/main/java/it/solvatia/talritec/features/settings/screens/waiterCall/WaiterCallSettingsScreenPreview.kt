/*
 * Renders the waiter-call settings screen in design-time theme previews using fixed sample state.
 * One preview shows two registered addon rows and the other an empty addon list. Both wrap the
 * screen in KmTheme and a calmSurface Surface, and pass a no-op onAction so interactions change
 * nothing.
 */
package it.solvatia.talritec.features.settings.screens.waiterCall

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import it.solvatia.talritec.core.designsystem.component.ThemePreviews
import it.solvatia.talritec.core.designsystem.theme.KmColors
import it.solvatia.talritec.core.designsystem.theme.KmTheme
import kotlinx.datetime.Instant

@ThemePreviews
@Composable
private fun WaiterCallSettingScreenPreview() = KmTheme {
    Surface(color = KmColors.calmSurface) {
        // The two rows differ in supportsWaiterCall, so a single preview shows how both the
        // supported and unsupported cases render.
        WaiterCallSettingScreen(
            uiState = WaiterCallSettingUiState(
                enabled = true,
                registeredAddons = RegisteredAddonsUiState.Available(listOf(
                    previewRow(
                        operatorId = "addition",
                        operatorName = "Addition",
                        instanceId = "default",
                        supportsWaiterCall = true,
                    ),
                    previewRow(
                        operatorId = "rita_orders",
                        operatorName = "RITA Orders",
                        instanceId = "rita-main",
                        supportsWaiterCall = false,
                    ),
                )),
            ),
            onAction = {},
        )
    }
}

@ThemePreviews
@Composable
private fun WaiterCallSettingScreenEmptyAddonsPreview() = KmTheme {
    Surface(color = KmColors.calmSurface) {
        // Available with an empty list checks how the screen renders a loaded state that has no
        // addons.
        WaiterCallSettingScreen(
            uiState = WaiterCallSettingUiState(
                enabled = true,
                registeredAddons = RegisteredAddonsUiState.Available(emptyList()),
            ),
            onAction = {},
        )
    }
}

/**
 * Timestamps and connected are fixed, so only identity and waiter-call support vary between rows
 * and the preview output stays stable.
 */
private fun previewRow(
    operatorId: String,
    operatorName: String,
    instanceId: String,
    supportsWaiterCall: Boolean,
): RegisteredAddonRow = RegisteredAddonRow(
    operatorId = operatorId,
    addonInstanceId = instanceId,
    operatorName = operatorName,
    registeredAt = Instant.parse("2026-10-05T08:50:00Z"),
    lastHeartbeatAt = Instant.parse("2026-10-05T08:56:07Z"),
    connected = true,
    supportsWaiterCall = supportsWaiterCall,
)
