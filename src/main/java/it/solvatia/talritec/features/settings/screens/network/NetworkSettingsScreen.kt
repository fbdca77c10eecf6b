/*
 * Renders the network settings screen as a stateless view. It reads every shown value from
 * NetworkSettingUiState and reports each edit or button press through onAction as a
 * NetworkSettingsAction, so the caller owns all state changes. The device IP and the server port
 * field are shown in every mode. The application mode then picks between a client block, with the
 * server host, destination id and a connect button, and a server block listing connected devices.
 * Back navigation pops the back stack from LocalNavController, and snackbars come from the
 * SnackbarHostState the caller passes in.
 */
package it.solvatia.talritec.features.settings.screens.network

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp

import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.designsystem.component.TalriTecTopAppBar
import it.solvatia.talritec.core.designsystem.component.KmButton
import it.solvatia.talritec.core.designsystem.settings.SectionHeader
import it.solvatia.talritec.core.designsystem.settings.SettingTextFieldCard
import it.solvatia.talritec.core.navigation.LocalNavController
import it.solvatia.talritec.features.settings.R

/**
 * Text fields echo values from uiState. A typed character only appears after the caller handles
 * the action and passes back an updated uiState.
 */
@Composable
fun NetworkSettingScreen(
    uiState: NetworkSettingUiState,
    onAction: (NetworkSettingsAction) -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    // Remembered so the scroll position survives the recompositions caused by every uiState
    // update.
    val scrollState = rememberScrollState()
    // In the body, the Scaffold padding is applied before verticalScroll so the content clears the
    // top bar. The 16 dp padding applied after it sits inside the scrolled content and moves with
    // it.
    Scaffold(
        modifier = modifier,
        topBar = @Suppress("ktlint:compose:modifier-missing-check") {
            // Read inside the topBar lambda, so a NavController must be provided through
            // LocalNavController above this screen.
            val navController = LocalNavController.current
            TalriTecTopAppBar(
                title = stringResource(R.string.feature_settings_section_network),
                navigationIcon = Icons.AutoMirrored.Filled.ArrowBack,
                onNavigationClick = { navController.popBackStack() },
            )
        },
        snackbarHost = { SnackbarHost(snackbarHostState) },
        containerColor = MaterialTheme.colorScheme.background,
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues)
                .verticalScroll(scrollState)
                .padding(16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            DeviceSection(deviceIp = uiState.deviceIp)
            Spacer(Modifier.height(8.dp))
            // Shown in both modes. The raw text goes out unparsed in ServerPortChanged, so a
            // non-numeric value can reach uiState.serverPort.
            SettingTextFieldCard(
                label = stringResource(R.string.feature_settings_kitchen_monitor_server_port),
                value = uiState.serverPort,
                onValueChange = { onAction(NetworkSettingsAction.ServerPortChanged(it)) },
                placeholder = stringResource(R.string.feature_settings_kitchen_monitor_enter_server_port),
            )
            // The client and server blocks depend on opposite mode checks, so at most one is
            // visible. If the mode is neither CLIENT nor SERVER, both stay hidden.
            ClientNetworkSection(uiState = uiState, onAction = onAction)
            ServerConnectedDevicesSection(uiState = uiState)
        }
    }
}

@Composable
private fun ServerConnectedDevicesSection(uiState: NetworkSettingUiState) {
    // Visible only when the mode is SERVER. The card gets this device's IP and server port along
    // with the connected clients, so it can show itself next to them.
    AnimatedVisibility(
        visible = uiState.mode == ApplicationMode.SERVER,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        // The port text is parsed only here. For example, "8080" becomes 8080, while "" or "80a"
        // fall back to 0 instead of throwing.
        ConnectedDevicesCard(
            serverIp = uiState.deviceIp,
            port = uiState.serverPort.toIntOrNull() ?: 0,
            clients = uiState.connectedClients,
            modifier = Modifier.padding(top = 24.dp),
        )
    }
}

/**
 * A read-only display that sends no action. The IP string is shown exactly as given, including
 * when it is empty.
 */
@Composable
private fun DeviceSection(deviceIp: String) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        SectionHeader(title = stringResource(R.string.feature_settings_device))
        Spacer(Modifier.height(8.dp))
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = RoundedCornerShape(12.dp),
            color = MaterialTheme.colorScheme.surface,
            tonalElevation = 4.dp,
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.feature_settings_device_ip_address),
                    style = MaterialTheme.typography.bodyLarge,
                )
                Spacer(Modifier.height(8.dp))
                // The inner surface uses surfaceVariant so the IP value stands apart from its
                // label on the outer card.
                Surface(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 4.dp),
                    shape = RoundedCornerShape(8.dp),
                    color = MaterialTheme.colorScheme.surfaceVariant,
                    tonalElevation = 4.dp,
                ) {
                    Text(
                        text = deviceIp,
                        modifier = Modifier.padding(horizontal = 16.dp, vertical = 12.dp),
                        style = MaterialTheme.typography.bodyMedium,
                    )
                }
            }
        }
    }
}

/**
 * Edits here update uiState only through actions. Connecting is a separate, explicit step
 * triggered by the button.
 */
@Composable
private fun ClientNetworkSection(
    uiState: NetworkSettingUiState,
    onAction: (NetworkSettingsAction) -> Unit,
) {
    AnimatedVisibility(
        visible = uiState.mode == ApplicationMode.CLIENT,
        enter = fadeIn(),
        exit = fadeOut(),
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The top gap sits inside AnimatedVisibility so it fades and collapses with the block
            // instead of leaving empty space in server mode.
            Spacer(Modifier.height(24.dp))
            SectionHeader(title = stringResource(R.string.feature_settings_server_section))
            Spacer(Modifier.height(8.dp))

            SettingTextFieldCard(
                label = stringResource(R.string.feature_settings_kitchen_monitor_server_ip_address),
                value = uiState.serverHost,
                onValueChange = { onAction(NetworkSettingsAction.ServerHostChanged(it)) },
                placeholder = stringResource(R.string.feature_settings_kitchen_monitor_enter_server_ip_address),
            )

            Spacer(Modifier.height(16.dp))

            // A destinationId of 0 is shown as empty text so the placeholder appears. For example,
            // 0 shows "" and 12 shows "12". The raw typed text goes out in DestinationIdChanged,
            // so parsing is left to the action handler. The Number keyboard type only picks the
            // soft keyboard and does not filter what is entered.
            SettingTextFieldCard(
                label = stringResource(R.string.feature_settings_destination_id),
                value = if (uiState.destinationId == 0) "" else uiState.destinationId.toString(),
                onValueChange = { onAction(NetworkSettingsAction.DestinationIdChanged(it)) },
                placeholder = stringResource(R.string.feature_settings_enter_destination_id),
                keyboardOptions = KeyboardOptions.Default.copy(keyboardType = KeyboardType.Number),
            )

            Spacer(Modifier.height(16.dp))

            // ConnectToServer carries no values, so the handler must use the host and destination
            // id already stored in the current state.
            KmButton(
                onClick = { onAction(NetworkSettingsAction.ConnectToServer) },
                modifier = Modifier.fillMaxWidth(),
            ) {
                Text("Connetti al server")
            }
        }
    }
}
