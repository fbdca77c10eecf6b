/*
 * Builds the UI settings screen state by laying short-lived local overrides over persisted
 * settings from two repositories, and turns user actions into repository writes. Persisted
 * UiConfig is mapped to a UiSettingUIState, and chained combine stages then swap in each non-null
 * override. The theme brand from user data is merged last into uiState. Each action sets its
 * override first, so the screen changes at once, and then launches the write in viewModelScope.
 * Only the grouping overrides are cleared once the stored config matches them; the others stay set
 * for the life of this ViewModel.
 */
package it.solvatia.talritec.features.settings.screens.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import it.solvatia.talritec.core.data.repository.preferences.UiConfigRepository
import it.solvatia.talritec.core.data.repository.preferences.UserDataRepository
import it.solvatia.talritec.core.models.TargetMode
import it.solvatia.talritec.core.models.normalizedTargetModeOrder
import it.solvatia.talritec.core.models.app.OrderCardLayout
import it.solvatia.talritec.core.models.app.UiConfig
import it.solvatia.talritec.core.models.user.ThemeBrand
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class UiSettingsViewModel @Inject constructor(
    private val repo: UiConfigRepository,
    private val userDataRepository: UserDataRepository
) : ViewModel() {

    /**
     * Holds the raw text the user typed, so an entry that is not a number stays on screen even
     * though it is never stored.
     */
    private val _numberOfColumnsDisplay = MutableStateFlow<String?>(null)
    /**
     * Holds whether the font size dialog is open. It is never stored and always replaces the state
     * field, with no fallback to the repository value.
     */
    private val _showFontSizeDialog = MutableStateFlow(false)
    private val _reverseImageState = MutableStateFlow<Boolean?>(null)
    private val _orderCardLayout = MutableStateFlow<OrderCardLayout?>(null)
    /** Optimistic override of the persisted theme brand. */
    private val _themeBrand = MutableStateFlow<ThemeBrand?>(null)
    /** Optimistic override of [DockUIFilterConfig.groupByTargetMode]. */
    private val _groupByTargetMode = MutableStateFlow<Boolean?>(null)
    /** Optimistic override of [DockUIFilterConfig.targetModeGroupOrder]. */
    private val _targetModeOrder = MutableStateFlow<List<TargetMode>?>(null)

    /**
     * onEach runs before map, so each config emission first clears any grouping override that now
     * matches it. The order is normalized here so it compares equal to the normalized overrides.
     */
    private val repoStateFlow: Flow<UiSettingUIState> =
        repo.uiConfig
            .onEach { cfg -> reconcileGroupingOverrides(cfg) }
            .map { cfg ->
                UiSettingUIState(
                    numberOfColumnsDisplayed = cfg.numberOfColumnsDisplayed.toString(),
                    fontSize = cfg.fontSize,
                    reverseImageStateWithCategory = cfg.reverseImageStateWithCategory,
                    orderCardLayout = cfg.orderCardLayout,
                    groupByTargetMode = cfg.dockUIFilterConfig.groupByTargetMode,
                    targetModeOrder = normalizedTargetModeOrder(cfg.dockUIFilterConfig.targetModeGroupOrder),
                )
            }

    private val brandFromRepo = userDataRepository.userData.map { it.themeBrand }

    /**
     * combine waits until every source has emitted once. The MutableStateFlows start with a value,
     * so in practice this waits only for the first repository config. After that, a change in any
     * source recomputes the state.
     */
    private val baseUiState: Flow<UiSettingUIState> = combine(
        repoStateFlow,
        _numberOfColumnsDisplay,
        _reverseImageState,
        _showFontSizeDialog,
    ) { base, columnsDraft, reverseDraft, fontDialog ->
        base.copy(
            numberOfColumnsDisplayed = columnsDraft ?: base.numberOfColumnsDisplayed,
            reverseImageStateWithCategory = reverseDraft ?: base.reverseImageStateWithCategory,
            showFontSizeDialog = fontDialog,
        )
    }

    private val layoutUiState: Flow<UiSettingUIState> = combine(
        baseUiState,
        _orderCardLayout,
    ) { accumulated, layoutOverride ->
        accumulated.copy(orderCardLayout = layoutOverride ?: accumulated.orderCardLayout)
    }

    private val effectiveBrand: Flow<ThemeBrand> = combine(
        brandFromRepo,
        _themeBrand,
    ) { fromPrefs, override ->
        override ?: fromPrefs
    }

    private val groupingUiState: Flow<UiSettingUIState> = combine(
        layoutUiState,
        _groupByTargetMode,
        _targetModeOrder,
    ) { accumulated, groupOverride, orderOverride ->
        accumulated.copy(
            groupByTargetMode = groupOverride ?: accumulated.groupByTargetMode,
            targetModeOrder = orderOverride ?: accumulated.targetModeOrder,
        )
    }

    /**
     * Until the first config arrives, subscribers see the default UiSettingUIState().
     * WhileSubscribed(5000) keeps the upstream flows active for 5 seconds after the last
     * subscriber leaves.
     */
    val uiState: StateFlow<UiSettingUIState> = combine(
        groupingUiState,
        effectiveBrand,
    ) { ui, brand ->
        ui.copy(themeBrand = brand)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), UiSettingUIState())

    fun onAction(action: UiSettingsAction) {
        when (action) {
            is UiSettingsAction.NumberOfColumnsChanged -> {
                // Example: typing "4a" shows "4a" but toIntOrNull gives null, so nothing is
                // stored; typing "4" stores 4.
                _numberOfColumnsDisplay.value = action.value
                viewModelScope.launch {
                    action.value.toIntOrNull()?.let { repo.setNumberOfColumnsDisplayed(it) }
                }
            }
            is UiSettingsAction.ShowFontSizeDialog -> {
                _showFontSizeDialog.value = action.show
            }
            is UiSettingsAction.SelectFontSize -> {
                // The font size has no override, so the new size appears only when the repository
                // emits the updated config.
                _showFontSizeDialog.value = false
                viewModelScope.launch { repo.setFontSize(action.size) }
            }
            is UiSettingsAction.ToggleReverseImageState -> {
                _reverseImageState.value = action.enabled
                viewModelScope.launch {
                    repo.setReverseImageStateWithCategory(action.enabled)
                }
            }
            is UiSettingsAction.SelectDisplayMode -> {
                TODO()
            }
            is UiSettingsAction.SelectOrderSort -> {
                TODO()
            }
            is UiSettingsAction.SelectedIsAscendingSort -> {
                TODO()
            }
            is UiSettingsAction.SelectOrderCardLayout -> {
                // Like the column and reverse-image overrides, this one is never cleared, so later
                // repository changes to the layout no longer show.
                _orderCardLayout.value = action.layout
                viewModelScope.launch {
                    repo.setOrderCardLayout(action.layout)
                }
            }
            is UiSettingsAction.SelectThemeBrand -> {
                _themeBrand.value = action.brand
                viewModelScope.launch {
                    userDataRepository.setThemeBrand(action.brand)
                }
            }
            is UiSettingsAction.ToggleGroupByTargetMode -> {
                // This override is cleared by reconcileGroupingOverrides once the stored flag
                // equals it.
                _groupByTargetMode.value = action.enabled
                viewModelScope.launch { repo.setGroupOrdersByTargetMode(action.enabled) }
            }
            is UiSettingsAction.ReorderTargetModes -> {
                reorderTargetModes(action.order)
            }
        }
    }

    /** Normalizes [order] and stores it as the target-mode group order if it changed. */
    private fun reorderTargetModes(order: List<TargetMode>) {
        val normalized = normalizedTargetModeOrder(order)
        // Compares against the order currently shown, which is either the override or the stored
        // value. A drag that ends where it started therefore writes nothing.
        if (normalized == uiState.value.targetModeOrder) return
        _targetModeOrder.value = normalized
        viewModelScope.launch { repo.setTargetModeGroupOrder(normalized) }
    }

    /** Drops optimistic overrides once the persisted config already matches them. */
    private fun reconcileGroupingOverrides(cfg: UiConfig) {
        // If the write is still pending, the values differ and the override stays. Once they
        // match, clearing it lets later stored changes show through again.
        if (_groupByTargetMode.value == cfg.dockUIFilterConfig.groupByTargetMode) {
            _groupByTargetMode.value = null
        }
        // Both sides are normalized, so a stored order that differs only in ways normalization
        // removes still counts as a match.
        if (_targetModeOrder.value == normalizedTargetModeOrder(cfg.dockUIFilterConfig.targetModeGroupOrder)) {
            _targetModeOrder.value = null
        }
    }
}
