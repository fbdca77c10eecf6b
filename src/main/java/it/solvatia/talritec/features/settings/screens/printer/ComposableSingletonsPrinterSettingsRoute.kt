package it.solvatia.talritec.features.settings.screens.printer

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import it.solvatia.talritec.core.designsystem.settings.asString

/**
 * Corpo del composable per la rotta delle impostazioni della stampante.
 */
internal val printerSettingsRouteContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
    { entry ->
        val viewModel: PrinterSettingsViewModel = hiltViewModel()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()
        val snackbarHostState = remember { SnackbarHostState() }
        val context = LocalContext.current

        LaunchedEffect(Unit) {
            // Mostra ogni evento della UI come snackbar
            viewModel.uiEvent.collect { message ->
                snackbarHostState.showSnackbar(message.asString(context))
            }
        }

        PrinterSettingScreen(
            uiState = uiState,
            onAction = viewModel::onAction,
            snackbarHostState = snackbarHostState,
        )
    }
