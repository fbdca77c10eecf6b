package it.solvatia.talritec.features.settings.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavBackStackEntry
import it.solvatia.talritec.features.settings.SettingsScreen
import it.solvatia.talritec.features.settings.SettingsViewModel

internal object `ComposableSingletons$SettingsRouteKt` {
  /**
   * Content of the settings destination: shows the settings screen for the current application mode.
   */
  internal val `lambda$564586948`: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit =
      composableLambdaInstance(
          564586948,
          false,
          @Composable fun AnimatedContentScope.(entry: NavBackStackEntry) {
            // The view model is scoped to the navigation back stack entry, so it survives
            // recomposition and is released when the destination leaves the stack.
            val viewModel: SettingsViewModel = hiltViewModel()
            // Collection pauses while the lifecycle is below STARTED, so mode changes made off
            // screen appear on return without work in the background.
            val appMode by viewModel.appMode.collectAsStateWithLifecycle()
            SettingsScreen(appMode, Modifier.fillMaxSize())
          }
      ) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit
}
