/*
 * Backs the network settings screen by merging the stored network configuration, the
 * connected-client list and the application mode into one UI state, with the user's typed values
 * laid over the stored ones. User actions arrive through onAction, which updates the local input
 * flows at once and persists the new value through NetworkConfigRepository in a coroutine.
 * ConnectToServer reads the current UI state, validates it, and opens and closes a WebSocket to
 * test the address. Host, port and destination id are written back only when that test succeeds.
 * Outcomes leave as one-shot UiText events on uiEvent, and in server mode the destination id is
 * pushed to 2.
 */
package it.solvatia.talritec.features.settings.screens.network

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import io.ktor.client.HttpClient
import io.ktor.client.engine.cio.CIO
import io.ktor.client.plugins.websocket.WebSockets
import io.ktor.client.plugins.websocket.webSocket
import io.ktor.websocket.close
import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.core.common.DefaultSharedInfoProvider
import it.solvatia.talritec.core.data.network.ConnectedKmClientsSource
import it.solvatia.talritec.core.data.repository.preferences.AppConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.NetworkConfigRepository
import it.solvatia.talritec.core.designsystem.settings.UiText
import it.solvatia.talritec.features.settings.R
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class NetworkSettingsViewModel @Inject constructor(
    private val networkConfigRepository: NetworkConfigRepository,
    appConfigRepository: AppConfigRepository,
    connectedKmClientsSource: ConnectedKmClientsSource
) : ViewModel() {
    /**
     * With no replay or buffer, an event emitted while nobody collects is lost, and emit suspends
     * until the active collectors have taken it.
     */
    private val _uiEvent = MutableSharedFlow<UiText>()
    val uiEvent: SharedFlow<UiText> = _uiEvent.asSharedFlow()

    /**
     * Null means the field has not been edited, so uiState falls back to the repository value;
     * once set, the typed text wins even if the repository later changes.
     */
    private val _serverHostInput = MutableStateFlow<String?>(null)
    private val _serverPortInput = MutableStateFlow<String?>(null)
    private val _clientPortInput = MutableStateFlow<Int?>(null)
    private val _destinationId = MutableStateFlow<Int?>(null)

    private val defaultUiState = NetworkSettingUiState()

    /**
     * The lambda reads _appMode, declared below, but it only runs once collected after
     * construction, when _appMode is already initialised. Its mode is overwritten in uiState
     * anyway, and the device IP is re-read on every emission of either source.
     */
    private val repoStateFlow = combine(
        networkConfigRepository.networkConfig,
        connectedKmClientsSource.getConnectedClients()
    ) { networkConfig, clients ->
        defaultUiState.copy(
            deviceIp = DefaultSharedInfoProvider.getDeviceIp(),
            clientPort = networkConfig.clientPort,
            serverHost = networkConfig.serverHost,
            serverPort = networkConfig.serverPort.toString(),
            destinationId = networkConfig.destinationId,
            mode = _appMode.value,
            connectedClients = clients
        )
    }

    /**
     * Starts as CLIENT until the first config value arrives, and stops its upstream 5 seconds
     * after the last subscriber leaves.
     */
    private val _appMode = appConfigRepository
        .appConfig
        .map { appConfig -> appConfig.appMode }
        .stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = ApplicationMode.CLIENT
        )

    /**
     * For example, a stored host "a" with typed input "b" shows "b". Connected clients are shown
     * only in SERVER mode and are an empty list otherwise.
     */
    val uiState: StateFlow<NetworkSettingUiState> =
        combine(
            repoStateFlow,
            _serverHostInput,
            _serverPortInput,
            _clientPortInput,
            _appMode
        ) { repoState, host, port, clientPort, appMode ->

            repoState.copy(
                serverHost = host ?: repoState.serverHost,
                serverPort = port ?: repoState.serverPort,
                clientPort = clientPort ?: repoState.clientPort,
                mode = appMode,
                connectedClients = if (appMode == ApplicationMode.SERVER) repoState.connectedClients else emptyList()
            )
        }.stateIn(
            scope = viewModelScope,
            started = SharingStarted.WhileSubscribed(5_000),
            initialValue = defaultUiState
        )

    init {
        // In server mode the destination id is forced to 2
        viewModelScope.launch {
            if (_appMode.value == ApplicationMode.SERVER) {
                val currentNetworkConfig = networkConfigRepository.networkConfig.first()
                if (currentNetworkConfig.destinationId != 2) {
                    networkConfigRepository.setDestinationId(2)
                }
            }

            // drop(1) skips the value the StateFlow hands to a new collector, so only later mode
            // changes reach the check. This collector also keeps _appMode subscribed for the whole
            // ViewModel lifetime.
            _appMode.drop(1).collect { appMode ->
                if (appMode == ApplicationMode.SERVER) {
                    // The current config is read first so the repository is written only when the
                    // id is not already 2.
                    val currentNetworkConfig = networkConfigRepository.networkConfig.first()
                    if (currentNetworkConfig.destinationId != 2) {
                        networkConfigRepository.setDestinationId(2)
                    }
                }
            }
        }
    }

    fun onAction(action: NetworkSettingsAction) {
        when (action) {
            is NetworkSettingsAction.ServerHostChanged -> {
                // The input flow is set synchronously so the field shows the text at once, before
                // persistence completes.
                _serverHostInput.value = action.value
                viewModelScope.launch {
                    networkConfigRepository.setServerHost(action.value)
                }
            }

            is NetworkSettingsAction.ServerPortChanged -> {
                _serverPortInput.value = action.value
                viewModelScope.launch {
                    // Non-numeric text such as "80a" stays on screen, but the repository keeps its
                    // previous port.
                    action.value.toIntOrNull()?.let { port ->
                        networkConfigRepository.setServerPort(port)
                    }
                }
            }

            is NetworkSettingsAction.DestinationIdChanged -> {
                // Empty or non-numeric text becomes 0, which is saved and later rejected by the
                // check in connectToServer.
                val destinationId = action.value.toIntOrNull() ?: 0
                _destinationId.value = destinationId
                viewModelScope.launch {
                    networkConfigRepository.setDestinationId(destinationId)
                }
            }

            NetworkSettingsAction.ConnectToServer -> {
                connectToServer()
            }

        }
    }

    private fun connectToServer() = viewModelScope.launch {
        // Reads a snapshot of uiState, so unsaved typed host and port values are the ones tested.
        val host = uiState.value.serverHost.trim()
        val port = uiState.value.serverPort.toIntOrNull()
        val destinationId = uiState.value.destinationId

        if (host.isBlank() || port == null || destinationId == 0) {
            _uiEvent.emit(
                UiText.Res(
                    R.string.feature_settings_error_check_host_port_destination
                )
            )
            return@launch
        }

        val connectionResult = testWebSocketConnection(host, port, destinationId)
        if (connectionResult.isFailure) {
            // A blank or missing exception message falls back to the generic error text.
            val reason = connectionResult.exceptionOrNull()?.message?.takeIf { it.isNotBlank() }
            _uiEvent.emit(
                reason?.let {
                    UiText.Res(
                        R.string.feature_settings_connection_error_with_message,
                        listOf(it)
                    )
                }
                    ?: UiText.Res(R.string.feature_settings_connection_error_generic)
            )
            return@launch
        }

        // Failure has already returned, so getOrThrow here yields the tested URL.
        val webSocketUrl = connectionResult.getOrThrow()
        // The values are written again only after a successful test, even though edits were
        // already persisted as they were typed.
        networkConfigRepository.setServerHost(host)
        networkConfigRepository.setServerPort(port)
        networkConfigRepository.setDestinationId(destinationId)

        _uiEvent.emit(
            UiText.Res(
                R.string.feature_settings_connection_success,
                listOf(webSocketUrl)
            )
        )
    }

    private suspend fun testWebSocketConnection(
        host: String,
        port: Int,
        destinationId: Int
    ): Result<String> = HttpClient(CIO) {
        install(WebSockets)
    }.use { client ->
        val webSocketUrl = "ws://$host:$port/ws?destinationId=$destinationId"

        runCatching {
            // webSocket suspends until the session block ends, and close() ends it at once, so
            // reaching the next line means the handshake completed.
            client.webSocket(webSocketUrl) {
                close()
            }

            webSocketUrl
        }
    }

}
