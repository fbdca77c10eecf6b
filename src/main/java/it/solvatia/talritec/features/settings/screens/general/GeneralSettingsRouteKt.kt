@file:JvmName("GeneralSettingsRouteKt")

package it.solvatia.talritec.features.settings.screens.general

import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import androidx.hilt.navigation.compose.hiltViewModel

/**
 * Caller supplies NavOptions, so back stack and launch behaviour are decided at the call site.
 */
fun NavController.navigateToGeneralSettings(navOptions: NavOptions) {
	navigate(route = GeneralSettingsRoute, navOptions = navOptions)
}

fun NavGraphBuilder.settingsGeneralScreen() {
	// The view model is obtained from Hilt inside the destination, so it is scoped to this back
	// stack entry.
	composable<GeneralSettingsRoute> {
		val viewModel: GeneralSettingsViewModel = hiltViewModel()
		// Recomposes the screen whenever the view model emits a new state.
		val uiState by viewModel.uiState.collectAsState()

		GeneralSettingScreen(
			uiState = uiState,
			onAction = viewModel::onAction
		)
	}
}
