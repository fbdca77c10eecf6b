/*
 * Exposes telemetry logging settings as screen state and turns screen actions into repository
 * writes. uiState maps each emitted telemetry config onto a copy of the default state, so the
 * screen changes only after the repository emits. onAction reads that state to compute toggles and
 * launches one write per action.
 */
package it.solvatia.talritec.features.settings.screens.logs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.solvatia.talritec.core.data.repository.preferences.TelemetryConfigRepository
import it.solvatia.talritec.core.models.telemetry.TelemetryLogCategory
import it.solvatia.talritec.core.models.telemetry.isLogCategoryEnabled
import it.solvatia.talritec.core.models.telemetry.isStartupLoggingEnabled
import javax.inject.Inject
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class LogsSettingsViewModel @Inject constructor(private val repo: TelemetryConfigRepository) : ViewModel() {
  private companion object {
    private const val MAX_ENVIRONMENT_NAME_LENGTH = 40
  }

  private val defaultUiState = LogsSettingsUiState()

  /**
   * Upstream collection stops five seconds after the last subscriber leaves, so short gaps keep
   * the flow alive. Until the first config arrives, value is defaultUiState.
   */
  val uiState: StateFlow<LogsSettingsUiState> =
      repo.telemetryConfig
          .map { config ->
            defaultUiState.copy(
                enabled = config.enabled,
                startupLoggingEnabled = config.isStartupLoggingEnabled(false),
                businessLogsEnabled = config.isLogCategoryEnabled(TelemetryLogCategory.BUSINESS),
                networkLogsEnabled = config.isLogCategoryEnabled(TelemetryLogCategory.NETWORK),
                systemLogsEnabled = config.isLogCategoryEnabled(TelemetryLogCategory.SYSTEM),
                environmentName = config.environmentName,
                rigor = config.rigor)
          }
          .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), defaultUiState)

  /**
   * Each action starts its own coroutine in viewModelScope and returns at once without awaiting
   * the write.
   */
  fun onAction(action: LogsSettingsAction) {
    // Toggled values are taken from the current state before launching the write
    when (action) {
      LogsSettingsAction.ToggleEnabled -> {
        // Before the repository first emits, uiState.value is the default state, so a tap then
        // writes the inverse of the default setting.
        val next = !uiState.value.enabled
        viewModelScope.launch { repo.setEnabled(next) }
      }

      LogsSettingsAction.ToggleStartupLoggingEnabled -> {
        val next = !uiState.value.startupLoggingEnabled
        viewModelScope.launch { repo.setStartupLoggingEnabled(next) }
      }

      LogsSettingsAction.ToggleBusinessLogsEnabled -> {
        val next = !uiState.value.businessLogsEnabled
        viewModelScope.launch { repo.setBusinessLogsEnabled(next) }
      }

      LogsSettingsAction.ToggleNetworkLogsEnabled -> {
        val next = !uiState.value.networkLogsEnabled
        viewModelScope.launch { repo.setNetworkLogsEnabled(next) }
      }

      LogsSettingsAction.ToggleSystemLogsEnabled -> {
        val next = !uiState.value.systemLogsEnabled
        viewModelScope.launch { repo.setSystemLogsEnabled(next) }
      }

      is LogsSettingsAction.EnvironmentNameChanged -> {
        // Cutting comes before trimming, so the stored name can be shorter than 40 characters. For
        // example, 38 letters plus 5 spaces become 40 characters, then 38 after trim.
        val cleaned = action.value.take(MAX_ENVIRONMENT_NAME_LENGTH).trim()
        viewModelScope.launch { repo.setEnvironmentName(cleaned) }
      }

      is LogsSettingsAction.RigorChanged -> viewModelScope.launch { repo.setRigor(action.value) }
    }
  }
}
