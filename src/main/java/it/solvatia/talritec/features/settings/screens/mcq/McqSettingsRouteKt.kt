/*
 * Wires the MCQ settings screen into Compose navigation: navigateToMcqSettings pushes
 * McqSettingsRoute, and settingsMcqScreen registers the composable for it. Each time the
 * destination composes, it first waits for a known application mode, then checks access to the MCQ
 * settings level. Only after both checks pass does it get the Hilt view model and render the
 * screen from its lifecycle-aware state. If access is denied, it renders McqRouteGuard, which
 * calls the redirect callback once.
 */
@file:JvmName("McqSettingsRouteKt")

package it.solvatia.talritec.features.settings.screens.mcq

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.compose.composable
import it.solvatia.talritec.core.common.ApplicationMode
import it.solvatia.talritec.features.settings.navigation.SettingsLevelDestination
import it.solvatia.talritec.features.settings.navigation.canAccessSettingsDestination

fun NavController.navigateToMcqSettings(navOptions: NavOptions) {
    navigate(McqSettingsRoute, navOptions)
}

fun NavGraphBuilder.settingsMcqScreen(
    appMode: ApplicationMode?,
    onNavigateToSafeRoute: () -> Unit
) {
    composable<McqSettingsRoute> {
        if (appMode == null) {
            // Mode not known yet: show an empty placeholder
            Box(Modifier.fillMaxSize())
            return@composable
        }
        // Access is checked before the view model is requested, so a denied mode never creates
        // McqSettingsViewModel.
        if (!canAccessSettingsDestination(SettingsLevelDestination.MCQ, appMode)) {
            McqRouteGuard(onNavigateToSafeRoute = onNavigateToSafeRoute)
            return@composable
        }

        val viewModel = hiltViewModel<McqSettingsViewModel>()
        val uiState by viewModel.uiState.collectAsStateWithLifecycle()

        McqSettingsScreen(
            uiState = uiState,
            onAction = viewModel::onAction
        )
    }
}

@Composable
fun McqRouteGuard(onNavigateToSafeRoute: () -> Unit) {
    // The effect is keyed on Unit, so it starts once, and rememberUpdatedState makes it call the
    // latest callback even if recomposition passes a new lambda.
    val currentNavigateToSafeRoute by rememberUpdatedState(newValue = onNavigateToSafeRoute)
    LaunchedEffect(Unit) {
        currentNavigateToSafeRoute()
    }
}
