package it.solvatia.talritec.features.settings.screens.operability

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry

/**
 * Navigation destination content that ignores its back-stack entry. The ViewModel is obtained with
 * hiltViewModel(), and remember(viewModel) keeps the same onAction reference until the ViewModel
 * changes, so the screen is not handed a new lambda each recomposition.
 */
internal val `lambda$445261459`: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
        { _: NavBackStackEntry ->
            val viewModel: OperabilitySettingsViewModel = hiltViewModel()
            val state = viewModel.uiState.collectAsStateWithLifecycle()
            OperabilitySettingScreen(state = state.value, onAction = remember(viewModel) { viewModel::onAction })
        }
